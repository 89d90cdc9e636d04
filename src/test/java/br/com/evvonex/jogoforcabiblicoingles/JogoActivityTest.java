/*
 * Plays JogoActivity through the real UI. Helpers start a game from the home screen, press letter
 * buttons by their bt_<letter> ids, advance the main looper clock to drive the countdown, and read
 * the latest custom dialog. The tests cover the mask and lives, winning with an accumulated score,
 * losing by mistakes or by time, quitting with back, pausing the timer through the lifecycle, and
 * the Games connection and scan result. Scores are checked both on screen and in the placar row
 * whose id TelaInicialActivity.retornaid holds.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JogoActivityTest {

	/**
	 * Letters in keyboard order. errar walks them to find the ones missing from the answer.
	 */
	private static final String TECLAS = "QWERTYUIOPASDFGHJKLZXCVBNM";

	/** Abre o jogo como o jogador: nome na tela inicial e o botao de jogar. */
	static ActivityController<JogoActivity> iniciarJogo() {
		// Going through the home screen gives the game the intent that comecarJogo builds, plus a
		// fresh placar row for Ana.
		TelaInicialActivity tela = Robolectric.buildActivity(TelaInicialActivity.class).setup().get();
		((EditText) tela.findViewById(R.id.edtNome)).setText("Ana");
		tela.findViewById(R.id.btnJogar).performClick();
		return Robolectric.buildActivity(JogoActivity.class, shadowOf(tela).getNextStartedActivity()).setup();
	}

	static void passar(long segundos) {
		// Advancing the simulated clock runs the timer ticks due in that span without any real
		// waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos));
	}

	static String texto(Activity jogo, int id) {
		return ((TextView) jogo.findViewById(id)).getText().toString();
	}

	static String resposta(Activity jogo) {
		// editText1 holds the current answer, so tests can use it without knowing which question
		// was drawn.
		return texto(jogo, R.id.editText1);
	}

	static View botao(Activity jogo, char letra) {
		// Looks up the id by name at run time, so 'A' gives bt_a.
		return jogo.findViewById(jogo.getResources().getIdentifier("bt_" + Character.toLowerCase(letra), "id", jogo.getPackageName()));
	}

	static void tecla(Activity jogo, char letra) {
		botao(jogo, letra).performClick();
	}

	static void voltar(Activity jogo) {
		// Back is sent as a down event and then an up event, as a hardware key would send it.
		jogo.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		jogo.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	static int imagemForca(Activity jogo) {
		// Returns the drawable resource the gallows image was set from.
		return shadowOf(((ImageView) jogo.findViewById(R.id.imagem)).getDrawable()).getCreatedFromResId();
	}

	static String mensagem() {
		// Always reads the newest dialog created, even if it is already closed. Any later dialog
		// changes what this returns, and the destroyed-game check relies on that.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMensagem)).getText().toString();
	}

	static void responder(int botao) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(botao).performClick();
		// Idling runs the work the click posted to the main thread before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Digita as letras da resposta e confere os pontos: segundos restantes mais 318 para 30 s. */
	static int acertarPalavra(Activity jogo, int placarAntes) {
		// Spaces are dropped and disabled letters are skipped, because a repeated letter is
		// revealed by its first press.
		for (char letra : resposta(jogo).replace(" ", "").toCharArray()) {
			if (botao(jogo, letra).isEnabled()) {
				tecla(jogo, letra);
			}
		}
		assertEquals("You win! Next word?", mensagem());
		assertEquals("Biblical Sentence", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitulo)).getText().toString());
		// Example: 26 seconds on the timer and 0 points before gives 26 + 318 = 344.
		int placar = placarAntes + Integer.parseInt(texto(jogo, R.id.cronometro)) + 318;
		assertEquals(String.valueOf(placar), texto(jogo, R.id.txtPontos));
		return placar;
	}

	static void errar(Activity jogo, int vezes) {
		for (char letra : TECLAS.toCharArray()) {
			// Only letters absent from the answer count as mistakes. With vezes set to 6, the
			// first six such letters in TECLAS order are pressed.
			if (vezes > 0 && resposta(jogo).indexOf(letra) < 0) {
				tecla(jogo, letra);
				vezes--;
			}
		}
	}

	static int pontosGravados() {
		// A second helper on the same file reads the points. No CriarDataBase call is needed
		// because the game run has already created the file.
		DataBaseHelperPlacar dbPlacar = new DataBaseHelperPlacar(RuntimeEnvironment.getApplication());
		dbPlacar.abrirDataBase();
		return (int) DatabaseUtils.longForQuery(dbPlacar.dbQuery, "SELECT pontos FROM placar WHERE _id = ?", new String[] { String.valueOf(TelaInicialActivity.retornaid) });
	}

	@Test
	public void jogarUmaPalavra() {
		JogoActivity jogo = iniciarJogo().get();
		String resposta = resposta(jogo);
		assertFalse(texto(jogo, R.id.txtPergunta).isEmpty());
		// For the answer AB C the expected text is " _ _    _": each letter becomes a space and an
		// underscore, and each space becomes three spaces.
		assertEquals(resposta.replaceAll("[A-Z]", "#").replace(" ", "   ").replace("#", " _"), texto(jogo, R.id.textoForca));
		// O tempo de jogo vem do banco de parametros, e o primeiro tique ja mostra o segundo corrente.
		assertEquals(30000, JogoActivity.startTime);
		assertEquals("29", texto(jogo, R.id.cronometro));

		// Uma vogal da resposta passa pelas formas acentuadas e aparece na mascara.
		char vogal = resposta.replaceAll("[^AEIOU]", "").charAt(0);
		tecla(jogo, vogal);
		assertTrue(texto(jogo, R.id.textoForca).contains(String.valueOf(vogal)));
		// The lives text stays empty until the first mistake.
		assertEquals("", texto(jogo, R.id.txtlives));
		assertFalse(botao(jogo, vogal).isEnabled());

		errar(jogo, 1);
		// Each mistake lowers the lives from 6 and advances the gallows image, so one mistake
		// gives 5 lives and forca1v.
		assertEquals("You have 5 lives", texto(jogo, R.id.txtlives));
		assertEquals(R.drawable.forca1v, imagemForca(jogo));
		errar(jogo, 1);
		assertEquals("You have 4 lives", texto(jogo, R.id.txtlives));
		assertEquals(R.drawable.forca2v, imagemForca(jogo));
	}

	@Test
	public void ganharPalavraSeguirESair() throws Exception {
		// Sem pausar o cronometro ao sair da tela: so o fim da activity o para.
		DataBaseHelperParametros parametros = new DataBaseHelperParametros(RuntimeEnvironment.getApplication());
		parametros.CriarDataBase();
		parametros.abrirDataBase();
		parametros.dbQuery.execSQL("UPDATE parametros SET pausar_cron = 'N'");
		ActivityController<JogoActivity> controller = iniciarJogo();
		JogoActivity jogo = controller.get();
		String primeira = texto(jogo, R.id.txtPergunta);
		passar(4);
		int placar = acertarPalavra(jogo, 0);
		assertEquals(R.drawable.forca6acertouv, imagemForca(jogo));

		// Yes: outra pergunta, placar mantido, teclas e cronometro de novo.
		responder(R.id.OkButton);
		assertNotEquals(primeira, texto(jogo, R.id.txtPergunta));
		assertEquals(String.valueOf(placar), texto(jogo, R.id.txtPontos));
		assertTrue(jogo.findViewById(R.id.bt_q).isEnabled());
		assertEquals("29", texto(jogo, R.id.cronometro));

		// No: grava a soma na linha do jogador, envia ao placar do Google Games e fecha.
		passar(2);
		placar = acertarPalavra(jogo, placar);
		responder(R.id.CancelButton);
		assertTrue(jogo.isFinishing());
		assertEquals(placar, pontosGravados());
		// The Games submission is checked through its first log line, which must end with the
		// leaderboard string and the score.
		assertTrue(ShadowLog.getLogsForTag("Games").get(0).msg.endsWith(jogo.getString(R.string.placar_jogo_forca_bilico) + " " + placar));
		assertEquals("Local player", jogo.displayName);
		// Fechado o jogo, o cronometro nao abre mais nenhuma janela de derrota.
		controller.pause().stop().destroy();
		// 31 seconds would run past the 30 s timer. The latest dialog still being the win message
		// shows that no loss dialog was created.
		passar(31);
		assertEquals("You win! Next word?", mensagem());

		// A lista do placar le o que o UPDATE do jogo gravou.
		ListView lista = (ListView) Robolectric.buildActivity(ListagemPlacarJogadoresActivity.class).setup().get().findViewById(R.id.listplacarjogadores);
		// Points are formatted with grouping and dots, so 12345 becomes "12.345 Pontos ".
		assertEquals(String.format("%,d", placar).replace(',', '.') + " Pontos ", ((ItemJogadorListView) lista.getAdapter().getItem(0)).getPontos());
	}

	@Test
	public void perderPorErrosEPorTempo() {
		JogoActivity jogo = iniciarJogo().get();
		int placar = acertarPalavra(jogo, 0);
		responder(R.id.OkButton);

		// Seis erros: a forca completa e a resposta revelada; Yes grava o placar e o zera.
		String resposta = resposta(jogo);
		// Six mistakes use up every life, so the loss dialog must reveal the answer read just
		// before them.
		errar(jogo, 6);
		assertEquals(R.drawable.forca6errouv, imagemForca(jogo));
		assertEquals("You have 0 lives", texto(jogo, R.id.txtlives));
		assertEquals("You lost! The word was: " + resposta + ". Next word?", mensagem());
		responder(R.id.OkButton);
		assertEquals(placar, pontosGravados());
		// After the loss the shown score resets to the text 00, while the stored row keeps the
		// earlier total.
		assertEquals("00", texto(jogo, R.id.txtPontos));
		assertEquals("", texto(jogo, R.id.txtlives));

		// O cronometro chegando a 0 tambem perde; No grava o placar e fecha o jogo.
		placar = acertarPalavra(jogo, 0);
		responder(R.id.OkButton);
		resposta = resposta(jogo);
		// 31 seconds run out the 30 s timer without any key press.
		passar(31);
		assertEquals("0", texto(jogo, R.id.cronometro));
		assertEquals("You lost! The word was: " + resposta + ". Next word?", mensagem());
		responder(R.id.CancelButton);
		assertTrue(jogo.isFinishing());
		assertEquals(placar, pontosGravados());
	}

	@Test
	public void sairPelaTeclaVoltar() {
		JogoActivity jogo = iniciarJogo().get();
		int placar = acertarPalavra(jogo, 0);
		responder(R.id.OkButton);
		passar(5);
		String segundos = texto(jogo, R.id.cronometro);
		voltar(jogo);
		assertEquals("Would you like to quit the game?", mensagem());
		assertFalse(jogo.isFinishing());
		passar(3);
		// While the quit dialog is open, three more seconds must leave the shown value unchanged.
		assertEquals(segundos, texto(jogo, R.id.cronometro));

		// Keep playing: o cronometro segue de onde parou.
		responder(R.id.CancelButton);
		assertFalse(jogo.isFinishing());
		passar(2);
		int restante = Integer.parseInt(texto(jogo, R.id.cronometro));
		// Two seconds after resuming must take at least one and at most three seconds off the
		// value read before the quit dialog.
		assertTrue(restante < Integer.parseInt(segundos) && restante >= Integer.parseInt(segundos) - 3);

		// Get out: grava o placar e fecha.
		voltar(jogo);
		responder(R.id.OkButton);
		assertTrue(jogo.isFinishing());
		assertEquals(placar, pontosGravados());
	}

	@Test
	public void pausarERetomarOCronometro() {
		ActivityController<JogoActivity> controller = iniciarJogo();
		passar(5);
		String segundos = texto(controller.get(), R.id.cronometro);
		controller.pause().stop();
		passar(10);
		controller.start().resume();
		// Ten seconds in the background leave the display unchanged, and the first second after
		// resuming takes exactly one off.
		assertEquals(segundos, texto(controller.get(), R.id.cronometro));
		passar(1);
		assertEquals(String.valueOf(Integer.parseInt(segundos) - 1), texto(controller.get(), R.id.cronometro));

		// Com a janela de vitoria aberta, sair e voltar nao religa o cronometro atras dela.
		int placar = acertarPalavra(controller.get(), 0);
		controller.pause().stop();
		controller.start().resume();
		// 31 seconds would run past the 30 s timer, so a restarted timer would replace the win
		// message with a loss dialog.
		passar(31);
		assertEquals("You win! Next word?", mensagem());
		assertEquals(String.valueOf(placar), texto(controller.get(), R.id.txtPontos));
	}

	@Test
	public void falhaDeConexaoELeitorDeCodigo() {
		JogoActivity jogo = iniciarJogo().get();
		// A default ConnectionResult must lead to the generic signin_other_error message, read
		// from the latest AlertDialog.
		jogo.onConnectionFailed(new ConnectionResult());
		assertEquals(jogo.getString(R.string.signin_other_error), shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		// A result with RESULT_OK and a SCAN_RESULT extra must put that text into editText2.
		jogo.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "JESUS"));
		assertEquals("JESUS", texto(jogo, R.id.editText2));
	}
}
