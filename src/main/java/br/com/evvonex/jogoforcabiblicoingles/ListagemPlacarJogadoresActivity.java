package br.com.evvonex.jogoforcabiblicoingles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Shows the top scores from the placar database, and tapping a row offers to share that row's
 * score.
 */
public class ListagemPlacarJogadoresActivity extends Activity implements AdapterView.OnItemClickListener {
	
	 private static final String APP_PACKAGE_NAME = "com.example.jogoforcabiblico";
	 private AdapterJogadoresListView adapterJogadoresListView;
	 private static final String[] campos =
	 { "nome", "pontos", "_id" };	 
	 private ListView listViewPlacar;
	 private ArrayList<ItemJogadorListView> itens;
	 private TranslateAnimation trans;
	 private Button btnClose;
	 private int pontosJogador;
	 private Button okButton;
	 private Button cancelButton;
	 private String textoPontos;
	 private CustomDialog customizeDialog = null;
	 final Context context = this;
	 
	 
	 //CRIAÇÃO DO BANCO DE DADOS ONDE FICA AS QUESTÕES
	 private DataBaseHelper db = new DataBaseHelper(this);
	 
	 //CRIAÇÃO DO BANCO DE DADOS ONDE FICA AS QUESTÕES RESPONDIDAS E JÁ JOGADAS.
	 private DataBaseHelperPlacar dbPlacar = new DataBaseHelperPlacar(this);
	
	 @Override
	 public void onCreate(Bundle savedInstanceState)
	 {
		//SETA ISSO PRA TIRAR A BARRA DE TÍTULO E DEIXAR A TELA CHEIA
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		super.onCreate(savedInstanceState);
		//SETA A ORIENTAÇÃO EM PÉ DA TELA
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Seta pra a tela não ficar bloqueada
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		//DIZ QUAL SERÁ O LAYOUT PARA ESSA ACTIVITY
		setContentView( R.layout.activity_lista_jogadores );
		
		 //CRIA O BANCO DE DADOS APÓS VERIFICAR SE O MESMO JÁ FOI CRIADO
	     try{ db.CriarDataBase(); }
	     	catch (IOException e) { e.printStackTrace();}
	     	
	     	db.abrirDataBase();
	     	
	     try{ dbPlacar.CriarDataBase(); }
	     	catch (IOException e) { e.printStackTrace();}
	     	
	     	dbPlacar.abrirDataBase();
	                    		 
	     //LISTA DO PLACAR DOS JOGADORES
	     listViewPlacar = (ListView) findViewById(R.id.listplacarjogadores);
		 // Row taps are handled by this activity's onItemClick.
		 listViewPlacar.setOnItemClickListener(this);
		 btnClose = (Button) findViewById(R.id.btnClose);
		 
		 // ATIVA O MOSTRAR A LISTA
		 createListView();
		 
		 btnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// MOVIMENTA O BOTÃO
				trans = new TranslateAnimation(0, 3, 3, 0);
				trans.setDuration(100);
				btnClose.startAnimation(trans);
				new Thread(){
					public void run(){    	        			        			
          			     	try{
          			     		
          			            				// The worker thread only posts finish() back to the
          			            				// UI thread and adds no delay of its own.
          			            				runOnUiThread(new Runnable() {
          			                			public void run() {
          			                				finish();
          			                			}
          			               			});
          							
          			        } catch (Exception e){
          			        	Log.e("pescussion", e.getLocalizedMessage(), e);
          			        }
					}
          			}.start();
				
			}});		 
	 }
	 //MONTA O SELECT
	 private String montaSelect() 
     { 
		  

			// Only players with more than 0 points, highest first, at most 15 rows. The columns
			// nome, pontos and _id are read by name in createListView.
			String sSql = "SELECT * FROM placar WHERE pontos > 0 ORDER BY pontos DESC LIMIT 15";
			
			return sSql;
	 }
	 
	 //OBTEM O CAMINHO DA IMAGEM DE ACORDO COM A PONTUAÇÃO DO USUÁRIO
	 private int obtemDrawImgEstrelas() { 
		  

		 // Every int falls in exactly one range, so 0 is never returned: up to 1999 gives
		 // estrelas0, 2000-3999 estrelas1, 4000-7999 estrelas2, 8000-10999 estrelas3, 11000-16999
		 // estrelas4, and 17000 or more estrelas5. For example, 9500 gives estrelas3, and a
		 // negative score gives estrelas0.
		 int drawImgEstrelas = 0;
			
			// Reads the field, so createListView must set pontosJogador for the current row before
			// calling this.
			if(pontosJogador <= 1999){
				drawImgEstrelas = R.drawable.estrelas0;
			}else if(pontosJogador >= 2000 && pontosJogador <= 3999){
				drawImgEstrelas = R.drawable.estrelas1;
			}else if(pontosJogador >= 4000 && pontosJogador <= 7999){
				drawImgEstrelas = R.drawable.estrelas2;
			}else if(pontosJogador >= 8000 && pontosJogador <= 10999){
				drawImgEstrelas = R.drawable.estrelas3;
			}else if(pontosJogador >= 11000 && pontosJogador <= 16999){
				drawImgEstrelas = R.drawable.estrelas4;
			}else if(pontosJogador >= 17000){
				drawImgEstrelas = R.drawable.estrelas5;
			}
			
			return drawImgEstrelas;
	 }
	 
	 //CRIA A LISTA E ATIVA O ADAPTADOR
	 private void createListView()
	 {
		 itens = new ArrayList<ItemJogadorListView>();
		 //ABRE O O BANCO DE DADOS E VERIFICA SE TEM JOGADORES POSSÍVEIS
		 Cursor cursor = dbPlacar.dbQuery.rawQuery( montaSelect(), null );

		// With no rows the loop is skipped, itens stays empty and the list is shown blank.
		if (cursor.getCount() != 0)
		{
			 if(cursor.moveToFirst()){
				 do
				 {
					 //PEGA O ID DO BANCO DE DADOS (NÃO USO ELE AINDA)
					 int id = cursor.getInt(cursor.getColumnIndex("_id"));

					 //PEGA O NOME DO JOGADOR
					 String nomeJogador = cursor.getString(cursor.getColumnIndex("nome"));

					 // PEGA A QUANTIDADE DE PONTOS
					 pontosJogador = cursor.getInt(cursor.getColumnIndex("pontos"));

					//FORMATAÇÃO DA QUANTIDADE DE PONTOS
					 NumberFormat nf = NumberFormat.getIntegerInstance();
					 
					 // The grouping separator follows the default locale. In an English locale
					 // 12345 becomes "12,345" and then "12.345" below. Where the locale already
					 // uses '.', the replace changes nothing.
					 textoPontos = nf.format(pontosJogador);

					//RETIRANDO A VIRGULA COM MILHARES E COLOCADO O PONTO SEPARANDO-OS
					textoPontos = textoPontos.replace(',' , '.');
					
					Log.i("AVISO QUANTIDADE DE PONTOS: ", textoPontos);  
					 
					 //SETANDO UMA LISTA JÁ RECEBENDO OS DADOS QUE SERÃO LIDOS DO BANCO DE DADOS
					 ItemJogadorListView listPlacarJogadores = new ItemJogadorListView(nomeJogador, (textoPontos+" Pontos "), obtemDrawImgEstrelas());
	
					 itens.add(listPlacarJogadores);
				 } while (cursor.moveToNext());
      
			 }
		}
		 
			// The cursor is closed whether or not any rows were read.
			cursor.close();
		 
		 adapterJogadoresListView = new AdapterJogadoresListView(this, itens);
	
		 // SETA O ADAPTADOR VINCULANDO A LISTVIEW E A LISTA
		 listViewPlacar.setAdapter(adapterJogadoresListView);
		 // A transparent cache hint keeps the list's own background from showing through while
		 // scrolling.
		 listViewPlacar.setCacheColorHint(0);
	 }
	 
	 //AÇÃO DE CLICAR NA LISTA DE JOGADORES DO PLACAR
     @Override
     public void onItemClick(AdapterView<?> parent, View view, int position,
    		 long id) {
    	 // CHAMA A LISTA DE ITENS
    	 ItemJogadorListView item =
    			 adapterJogadoresListView.getItem(position);
    	
    	 // Keeps the tapped row's points text, which shareResult puts into the message.
    	 textoPontos = item.getPontos();
    	
    	 dialogJogo("Bible Questions","Share my score with friends?","Yes", "No");
		 
     }
	 
	 //method to handle back button
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)
	 {
	  // Only the first press is handled here. Repeats from holding the key go to the default
	  // handling.
	  if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
		  finish();
	   return true;      // always eat it!
	  }
	  return super.onKeyDown(keyCode, event);
	 }
	 @Override
	 protected void onStart() {
		 super.onStart();
		 
	 }
	 @Override
	 protected void onStop() {
		 super.onStop();

	 }
	 //FECHA OS BANCOS ABERTOS NO onCreate
	 @Override
	 protected void onDestroy() {
		 db.dbQuery.close();
		 dbPlacar.dbQuery.close();
		 super.onDestroy();
	 }
	 
	//METODO QUE SHARE A RESPOSTA CORRETA
		  public void shareResult() { 
		       
		       final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		       sharingIntent.setType("text/plain");
		       sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Resposta Correta da Bíblia!");

		       // My Score
		       String mensagem ="I "+ TelaInicialActivity.nomeJogador +" achieve win: "+ textoPontos + " score in Complete the Sentence Bible.\n" + TelaInicialActivity.textoCorpoFacebook +"." + "\n" + "https://play.google.com/store/apps/details?id=" + APP_PACKAGE_NAME;	
		     
		       
		       sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, mensagem);
		       startActivity(Intent.createChooser(sharingIntent, "Compartilhar via"));
		  
		       // The screen closes as soon as the chooser is launched, so the user does not come
		       // back to it after sharing.
		       finish();
		 }
		  
		  
	    private void dialogJogo(String Titulo, String Mensagem, String msgOk, String msgCancel){
	        customizeDialog = new CustomDialog(context);
	        customizeDialog.setTitle(Titulo);
	        customizeDialog.setMessage(Mensagem);
	        // The dialog can only be closed through its two buttons.
	        customizeDialog.setCancelable(false);
	      
	        // The ids OkButton and CancelButton are looked up in the dialog's own layout.
	        okButton = (Button) customizeDialog.findViewById(R.id.OkButton);
	        cancelButton = (Button) customizeDialog.findViewById(R.id.CancelButton);
	      
	        okButton.setText(msgOk);
	        cancelButton.setText(msgCancel);
	        
	        cancelButton.setOnClickListener(new View.OnClickListener() {
	  			
	  			public void onClick(View v) {
	  				// MOVIMENTA O BOTÃO
	  				trans = new TranslateAnimation(0, 3, 3, 0);
	  				trans.setDuration(100);
	  				cancelButton.startAnimation(trans);
	  				// "No" closes the whole screen, not only the dialog.
	  				customizeDialog.dismiss();
	  				finish();
	  			}	
		
	  		});
	       
	        okButton.setOnClickListener(new View.OnClickListener() {
	                   
		        public void onClick(View v) {
		            // MOVIMENTA O BOTÃO
		  				trans = new TranslateAnimation(0, 3, 3, 0);
		  				trans.setDuration(100);
		  				okButton.startAnimation(trans);
		  	        
		  				// The click already runs on the UI thread, so shareResult, including its
		  				// finish(), runs before the dismiss below.
		  				runOnUiThread(new Runnable() {
	        			public void run() {
	        				shareResult();
	        			}
	       			});
		  				
		  				customizeDialog.dismiss();
		  					            
		        }
	        });
	        customizeDialog.show();
	      }
}
