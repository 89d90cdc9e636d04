/*
 * Entry screen of the game: it forces full-screen portrait, makes sure the scoreboard database
 * exists and opens it, and builds a Google Games client that connects in onStart. Starting a game
 * inserts the trimmed name with zero points and launches JogoActivity, passing whether the client
 * was connected at that moment. The static fields carry the player's name and row id to the other
 * screens.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.io.IOException;

/**
 * Tela inicial: o jogador digita o nome e comeca o jogo, ou abre a lista do placar.
 */
public class TelaInicialActivity extends Activity {

	public static final String ADMOB_INTERSTICIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";	//Id do anuncio intersticial
	public static final String ADMOB_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";		//Id do anuncio banner
	public static int iPropaganda = 1;																//Alterna as propagandas entre os jogos
	public static String nomeJogador = "";															//Nome do jogador atual
	/**
	 * Set from insert, which returns -1 when the row cannot be written.
	 */
	public static long retornaid;																	//_id da linha do jogador no placar
	public static String textoCorpoFacebook = "Come and test your knowledge of the Bible with me";	//Texto do compartilhamento
	/**
	 * Built before onCreate, when the activity has no usable context yet. The helper only stores
	 * the context, and the database is first touched in onCreate.
	 */
	private DataBaseHelperPlacar dbPlacar = new DataBaseHelperPlacar(this);						//Banco do placar
	private GoogleApiClient mGoogleApiClient;														//Cliente do Google Games
	private EditText edtNome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//SETA ISSO PRA TIRAR A BARRA DE TÍTULO E DEIXAR A TELA CHEIA
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_tela_inicial);

		// A failing asset script is only printed and the open still runs. Both steps must finish
		// before comecarJogo inserts a row.
		try {dbPlacar.CriarDataBase();} catch (IOException e) {e.printStackTrace();}dbPlacar.abrirDataBase();
		mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
		edtNome = (EditText) findViewById(R.id.edtNome);

		findViewById(R.id.btnJogar).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				comecarJogo();
			}
		});
		findViewById(R.id.btnPlacar).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(TelaInicialActivity.this, ListagemPlacarJogadoresActivity.class));
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The client connects on every start. isConnected in comecarJogo is false until the
		// connection has completed.
		mGoogleApiClient.connect();
	}

	//GRAVA O JOGADOR NO PLACAR COM 0 PONTOS E ABRE O JOGO
	private void comecarJogo() {
		String nome = edtNome.getText().toString().trim();
		// A name made only of spaces trims to empty and is rejected, so no row is inserted.
		if (nome.length() == 0) {
			Toast.makeText(this, "Enter your name", Toast.LENGTH_SHORT).show();
			return;
		}
		nomeJogador = nome;
		ContentValues valores = new ContentValues();
		valores.put("nome", nome);
		valores.put("pontos", 0);
		// Every game adds a new row, even when the name repeats. The id kept in retornaid
		// identifies this row, and the tests read the points back through it after a game.
		retornaid = dbPlacar.dbQuery.insert("placar", null, valores);
		Intent intent = new Intent(this, JogoActivity.class);
		intent.putExtra("conectado", mGoogleApiClient.isConnected());
		startActivity(intent);
	}
}
