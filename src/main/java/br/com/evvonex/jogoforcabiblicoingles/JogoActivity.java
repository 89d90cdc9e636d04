package br.com.evvonex.jogoforcabiblicoingles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.plus.Plus;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Hangman game screen. It draws a question from the database, takes letters from the on-screen
 * buttons and counts down a timer for each word. It keeps a running score across wins and saves it
 * locally and to Google Games.
 */
public class JogoActivity extends Activity implements View.OnClickListener, OnThinkFocus, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	private AdView adView;															//Objeto do AdView que gera o banner no layout
	private InterstitialAd interstitial;											//Objeto do InterstitialAd que gera a pagina inteira no layout
	private CustomDialog customizeDialog = null;									//Objeto da janela de Dialogo customizada
	private Button okButton,cancelButton;											//Objetos dos botoes OK e Cancelar da janela de dialogo
	private ProgressDialog progressDialog = null;									//Objeto da janela de progressDialog
	private TextView cronometro,placar,txtResultado,txtPerguntas,txtLives;					//Objetos dos textViews do jogo
	public CountDownTimer countDownTimer;											//Objeto CountDownTimer do cronometro do jogo
	private CountDownTimer mCountDownTimer;
	private Handler handler = new Handler();										//Objeto Handler
	public static int intTempoJogo;													//Tempo do jogo na tela de Cronometro
	public static long startTime;													//Variavel Long que recebe o tempo de jogo
	private RelativeLayout janelaDialog;											//Objeto RelativeLayout da janela de dialogo customizada
	private DataBaseHelperPlacar dbPlacar = new DataBaseHelperPlacar(this);			//Objeto do Banco Placar que contem os nomes e os pontos dos jogadores
	private DataBaseHelperParametros dbParametros = new DataBaseHelperParametros(this);	//Objeto do Banco de parametros usados pelo App
	private EditText edtPalavra,edtLetras;											//Objetos do EditText onde e digitado no jogo
	private MetodosGenericos mg = new MetodosGenericos();							//Objeto do metodo Generico que pega a tecla digitada do teclado virtual do jogo
	private ImageView imgForca;														//Objeto do ImageView das imagens da forca
	private EditText currentEditText;												//Objeto atual do EditText usado neste jogo
	/*Objetos Button dos teclados do metodo OnClick do jogo*/
	private Button keyQ,keyW,keyE,keyR,keyT,keyY,keyU,keyI,keyO,keyP,keyA,keyS,keyD,keyF,
	keyG,keyH,keyJ,keyK,keyL,keyZ,keyX,keyC,keyV,keyB,keyN,keyM;
	private String letraDigitada;													//Variavel string que recebe a letra digitada no teclado virtual do jogo
	/*Classes do banco de dados onde esta as perguntas e respostas do jogo*/
	private DataBaseHelper db = new DataBaseHelper(this);							//Objeto do Banco de perguntas e respostas com referencia biblica
	private ForcaPojo forcaPojo = new ForcaPojo();									//Objeto para retornar a palavra sorteada
	final Context context = this;													//Contexto do layout do jogo
	private static final int SCANNER_REQUEST_CODE = 0;								//Codigo de requisicao do leitor de codigo de barras
	private boolean bAchouLetra =  false;											//Variavel booleana que avisa se a letra foi encontrada na palavra
	private boolean bZerarPlacar=true;												//Variavel booleana que diz se vai zerar o placar ou nao
	private int numero;																//Variavel inteira que controla as imagens da forca
	private boolean bSimNao=true;													//Variavel booleana que define o intersticial
	/**
	 * Only misses index this array, 0 for the first miss through 5 for the sixth. The empty
	 * gallows forca0 is set directly by novoJogo and is not part of it.
	 */
	private int[] drawables =														//Array de inteiros contendo as imagens da forca
	{
		R.drawable.forca1v,//0
		R.drawable.forca2v,//1
		R.drawable.forca3v,//2
		R.drawable.forca4v,
		R.drawable.forca5v,
		R.drawable.forca6errouv};
	/**
	 * iPlacar keeps only the seconds left on the last won word. iPlacarLocal is the running total
	 * across consecutive wins and is the value that gets saved and submitted.
	 */
	private int iPlacar,iPlacarLocal=0;															//Variavel inteiro do placar de acertos do jogo
	private int iContarPerguntas = 0;												//Contador usado para contar o numero de respostas do jogo
	private String referenciaBiblica;												//String do texto referencia biblica
	private String input;															//Variavel string atual do TextView resultado
	private TranslateAnimation trans;                                               //Objeto usado para animar os Buttons
	private LinearLayout lnCronometro;												//Objeto do LinearLayout do cronometro
	private boolean bParaCronometro;												//Variavel booleana de controle do cronometro do jogo
	private boolean bPerdeu;
	private boolean bValorCronometro;
	private boolean mGameIsInProgress;
	private long mTimerMilliseconds;												//Variavel Long para controlar o tempo do cronometro do jogo
	private long valorCronometro = 0;												//Variavel Long que recebe o valor atual do cronometro do jogo
	private static final int RC_RESOLVE = 5000;
	private static final int RC_UNUSED = 5001;
	private static final int RC_SIGN_IN = 9001;										//Variavel usada para fazer login nos GoogleApis
	private static final long GAME_LENGTH_MILLISECONDS = 3000;
	public boolean timerHasStarted = false;											//Variavel booleana que controla o jogo se for o primeiro jogo
	private final long interval = 1 * 1000;											//Variavel Long constante de intervalo do cronometro do jogo
	private boolean bComecaCronometro = false;										//Variavel Booleana que diz se o cronometro foi iniciado
	private boolean isPaused = false;												//Variavel Booleana que controla a pausa do cronometro do jogo
	/*Variaveis de verificacao do login*/
	private boolean mResolvingConnectionFailure = false;
	private boolean mSignInClicked = false;
	private boolean mAutoStartSignInFlow = true;
	/*Verifica login no google api games*/
	private boolean conectado = false;//Conectado no google games?
	/* Client used to interact with Google APIs. */
	private GoogleApiClient mGoogleApiClient;
	public String displayName;
	private void preencheViews() {														//Funcao que inicia as views deste formulario
		txtResultado = (TextView)findViewById(R.id.textoForca);					//Objeto textView peguei pelo id
		txtPerguntas = (TextView)findViewById(R.id.txtPergunta);							//Objeto textView peguei pelo id
		txtLives = (TextView)findViewById(R.id.txtlives);									//Objeto textView peguei pelo id
		edtPalavra = (EditText)findViewById(R.id.editText1);				//Objeto Edit pegado pelo Id
		// TYPE_NULL keeps the system keyboard from opening, so the on-screen buttons are the only
		// input.
		edtPalavra.setInputType(InputType.TYPE_NULL);							//Desabilitando o teclado virtual padrao do celular
		edtLetras = (EditText)findViewById(R.id.editText2);					//Objeto Edit pegado pelo Id
		edtLetras.setInputType(InputType.TYPE_NULL);						//Desabilitando o teclado virtual padrao do celular
		imgForca = (ImageView)findViewById(R.id.imagem);					//Objeto ImageView pegado pelo Id
		/*Preenchendo os botoes do teclado*/
		keyQ = (Button)findViewById(R.id.bt_q);
		keyW = (Button)findViewById(R.id.bt_w);
		keyE = (Button)findViewById(R.id.bt_e);
		keyR = (Button)findViewById(R.id.bt_r);
		keyT = (Button)findViewById(R.id.bt_t);
		keyY = (Button)findViewById(R.id.bt_y);
		keyU = (Button)findViewById(R.id.bt_u);
		keyI = (Button)findViewById(R.id.bt_i);
		keyO = (Button)findViewById(R.id.bt_o);
		keyP = (Button)findViewById(R.id.bt_p);
		keyA = (Button)findViewById(R.id.bt_a);
		keyS = (Button)findViewById(R.id.bt_s);
		keyD = (Button)findViewById(R.id.bt_d);
		keyF = (Button)findViewById(R.id.bt_f);
		keyG = (Button)findViewById(R.id.bt_g);
		keyH = (Button)findViewById(R.id.bt_h);
		keyJ = (Button)findViewById(R.id.bt_j);
		keyK = (Button)findViewById(R.id.bt_k);
		keyL = (Button)findViewById(R.id.bt_l);
		keyZ = (Button)findViewById(R.id.bt_z);
		keyX = (Button)findViewById(R.id.bt_x);
		keyC = (Button)findViewById(R.id.bt_c);
		keyV = (Button)findViewById(R.id.bt_v);
		keyB = (Button)findViewById(R.id.bt_b);
		keyN = (Button)findViewById(R.id.bt_n);
		keyM = (Button)findViewById(R.id.bt_m);
		lnCronometro = (LinearLayout)findViewById(R.id.lncronometro);		//LinearLayout onde esta o cronometro pegado pelo Id
		cronometro = (TextView)findViewById(R.id.cronometro);				//Objeto pegado pelo Id
		placar = (TextView)findViewById(R.id.txtPontos);					//Objeto pegado pelo Id
	}

	private void habilitarTodosButtons(){

		keyQ.setEnabled(true);
		keyW.setEnabled(true);
		keyE.setEnabled(true);
		keyR.setEnabled(true);
		keyT.setEnabled(true);
		keyY.setEnabled(true);
		keyU.setEnabled(true);
		keyI.setEnabled(true);
		keyO.setEnabled(true);
		keyP.setEnabled(true);
		keyA.setEnabled(true);
		keyS.setEnabled(true);
		keyD.setEnabled(true);
		keyF.setEnabled(true);
		keyG.setEnabled(true);
		keyH.setEnabled(true);
		keyJ.setEnabled(true);
		keyK.setEnabled(true);
		keyL.setEnabled(true);
		keyZ.setEnabled(true);
		keyX.setEnabled(true);
		keyC.setEnabled(true);
		keyV.setEnabled(true);
		keyB.setEnabled(true);
		keyN.setEnabled(true);
		keyM.setEnabled(true);
	}

	private void desabilitarTodosButtons(){

		keyQ.setEnabled(false);
		keyW.setEnabled(false);
		keyE.setEnabled(false);
		keyR.setEnabled(false);
		keyT.setEnabled(false);
		keyY.setEnabled(false);
		keyU.setEnabled(false);
		keyI.setEnabled(false);
		keyO.setEnabled(false);
		keyP.setEnabled(false);
		keyA.setEnabled(false);
		keyS.setEnabled(false);
		keyD.setEnabled(false);
		keyF.setEnabled(false);
		keyG.setEnabled(false);
		keyH.setEnabled(false);
		keyJ.setEnabled(false);
		keyK.setEnabled(false);
		keyL.setEnabled(false);
		keyZ.setEnabled(false);
		keyX.setEnabled(false);
		keyC.setEnabled(false);
		keyV.setEnabled(false);
		keyB.setEnabled(false);
		keyN.setEnabled(false);
		keyM.setEnabled(false);
	}

	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);    // Mantem a tela sempre ligada

		setContentView(R.layout.activity_jogo);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(TelaInicialActivity.ADMOB_INTERSTICIAL);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();

		//AD Banner
		adView = new AdView(this);
		adView.setAdUnitId(TelaInicialActivity.ADMOB_BANNER);

		// Estimates the screen diagonal in inches from pixels and density. Example: 1080 x 1920 px
		// at density 3.0 gives 2.25 and 4 inches, a diagonal of about 4.59, so the standard BANNER
		// size is used.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		double density = dm.density * 160;
		double x = Math.pow(dm.widthPixels / density, 2);
		double y = Math.pow(dm.heightPixels / density, 2);
		double screenInches = Math.sqrt(x + y);
		if (screenInches > 8) {
			adView.setAdSize(AdSize.LEADERBOARD);

		} else if (screenInches > 6) {
			adView.setAdSize(AdSize.FULL_BANNER);
		} else{
			adView.setAdSize(AdSize.BANNER);
		}

		LinearLayout layout = (LinearLayout) findViewById(R.id.layoutAnuncio);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Alternates TelaInicialActivity.iPropaganda between 1 and 2 each time this activity is
		// created.
		if(TelaInicialActivity.iPropaganda == 1) {
			TelaInicialActivity.iPropaganda = 2;
		}else{
			TelaInicialActivity.iPropaganda = 1;
		}
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		AdBuddiz.cacheAds(this); //Cache all ads
		AdBuddiz.RewardedVideo.fetch(this); //Cache a rewarded video
		/*Google Games*/
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Plus.API).addScope(Plus.SCOPE_PLUS_LOGIN)
				.addApi(Games.API).addScope(Games.SCOPE_GAMES)
				.build();
		Intent intent = getIntent();
		// The "conectado" extra defaults to false when absent, and in that case Google Games is
		// not connected here.
		if (intent != null) {
			Bundle getParamCheque = intent.getExtras();
			if (getParamCheque != null) {
				conectado = getParamCheque.getBoolean("conectado");
			}
		}
		if (conectado == true) {
			mGoogleApiClient.connect();
		}
		// Views, both databases and intTempoJogo must be ready before novoJogo, which uses all of
		// them.
		preencheViews();
		/*Banco para pegar as perguntas e reposta para o jogo*/
		try {db.CriarDataBase();} catch (IOException e) {e.printStackTrace();}db.abrirDataBase();
		/*Abrir Banco de dados parametros*/
		try {dbParametros.CriarDataBase();} catch (IOException e) {e.printStackTrace();}dbParametros.abrirDataBase();
		//Setando a palavras null do jogo todo
		db.updatePalavrasNull();
		bParaCronometro=true;//Verificador inicial do cronometro
		iPlacar = 0;//Zerando o contador do placar inicial
		/*Entrando com o valor inicial do tempo de jogo na tela de cronometro*/
		intTempoJogo = dbParametros.selectTempoCronometro();//Tempo inicial do Contador de Tempo do jogo
		bPerdeu = false;
		novoJogo();
	}

	/*Fim onCreate*/
	private int sorteioIntersticial(){
		// Math.random() lies in [0, 1), so this yields 1 or 2 with equal chance and the default
		// case in novoJogo is not reached.
		return (int) (1 + Math.random() * 2);
	}
	@SuppressLint("DefaultLocale")
	private void novoJogo() {
		// Ads alternate by game. One game shows the AdMob interstitial if it is loaded; the next
		// shows an AdBuddiz ad or rewarded video when AdBuddiz is ready.
		if(bSimNao) {
			displayInterstitial();
			bSimNao = false;
		}else{
			bSimNao = true;
			if (AdBuddiz.isReadyToShowAd(this)) {
				if (AdBuddiz.isReadyToShowAd(this)) {
					switch (sorteioIntersticial()) {
						case 1:
							AdBuddiz.showAd(this); // show an ad if possible
							break;

						case 2:
							AdBuddiz.RewardedVideo.show(this);//show a rewarded video if possible
							break;

						default:
							break;
					}
				} else{
					displayInterstitial();
				}
			}
		}
		txtLives.setText("");
		// Starts each word from the empty gallows, with numero at 0 so the next miss shows
		// drawables[0].
		imgForca.setImageResource(R.drawable.forca0);
		numero=0;//Zerando a variavel numero que controla a imagem da forca
		input="";//Zerando a variavel Resposta palavra
		edtLetras.setText("");
		edtPalavra.setText("");
		habilitarTodosButtons();
		btnJogoInicial();
		db.sorteiaPergunta(forcaPojo);// procura pergunta no banco
		referenciaBiblica = db.referenciaBiblica(forcaPojo);// procura o texto da referencia biblica
		txtPerguntas.setText(db.perguntaJogo(forcaPojo));// Coloca no txtPerguntas a pergunta sorteada
		//Associa o evento de clique aos botoes do teclado
		botoesTeclados();
		edtPalavra.setFocusableInTouchMode(true);
		// The answer is upper-cased with the device default locale, which is what the suppressed
		// lint warning refers to. input keeps it with its spaces for verificarString, terminouJogo
		// and the loss message.
		String resultadoPergunta = db.perguntaSorteada(forcaPojo);
		edtPalavra.setText(resultadoPergunta);
		//A palavra em maiusculo digitado no jogo
		input = edtPalavra.getText().toString();
		input = input.toUpperCase();
		//Trocando pelo texto em maiusculo da resposta
		edtPalavra.setText(input);
		//Acionando o metodo trataLetrasForca
		trataLetrasForca();
		cronometro.setText("");
		//Chamando o Metodo que inicia o Cronometro
		iniciaCronometro();
		timerHasStarted=true;
	}

	private void trataLetrasForca() {					//Funcao que chama o maskEdit, preenche o textView de resultado e foca no edtLetras
		txtResultado.setText(maskEdit(input,edtLetras.getText().toString()));
		edtLetras.setFocusableInTouchMode(true);
		currentEditText = edtLetras;				//currentEditText e o objeto edtLetras
		currentEditText.requestFocus();				//Foca o objeto currentEditText que e o edtLetras, tudo que for digitado no teclado vai para ele
	}

	/**
	 * Also requests a fresh interstitial ad each time the mask is rebuilt, that is, on every key
	 * press.
	 */
	private StringBuilder maskEdit(String texto, String letras) {		//Metodo que retorna a mascara da palavra com as letras ja descobertas
		AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
		StringBuilder mascara = new StringBuilder();					//Instancia o StringBuilder mascara
		// letras holds everything typed into edtLetras, accented variants included, so any
		// character found there is shown in the mask.
		for (int i = 0; i <= texto.length()-1; i++) {								// Percorre cada caractere da palavra
			String caractere = texto.substring(i, i + 1);               // Pega o caractere atual da palavra
			//Marca se o caractere e a letra digitada
			if (caractere.equals(letraDigitada))
			{
				// True means the typed variant occurs in the word. Keys without accent variants
				// leave letraDigitada empty, and a one-character substring never equals "". For
				// those keys this stays false and verificarString decides the miss instead.
				bAchouLetra = true;
			}
			if (letras.indexOf(caractere) > -1) {						//Se o caractere ja foi digitado no edtLetras, a mascara mostra o caractere
				mascara.append(" "+caractere);
			}else{
				if(!caractere.equals(" "))
				{
					mascara.append(" _");							//Coloca o sinal de underline " _" no lugar nao encontrado
				}
				else{
					mascara.append("   ");
				}
			}
		}
		return mascara;											//Retorna a mascara para o textView
	}

	/**
	 * A plain substring test; an empty search string always counts as found.
	 */
	private boolean verificarString(String texto,String letras) {	//Verifica se o texto contem as letras
		boolean tem;
		if (texto.indexOf(letras) >= 0) {
			tem = true;
		}
		else{
			tem = false;
		}
		return tem;
	}

	@Override
	public void onThinkFocus(View v, boolean hasFocus) {			//Guarda o EditText que recebeu o foco
		if (hasFocus) {
			currentEditText = (EditText) v;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {//Metodo que recebe o resultado do leitor de codigo de barras
		// Only a successful result for SCANNER_REQUEST_CODE is used, and its SCAN_RESULT text
		// replaces the focused EditText's content.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case SCANNER_REQUEST_CODE:
					String result = data.getExtras().getString("SCAN_RESULT");
					currentEditText.setText(result);
					break;
			}
		}
	}

	//Inclui evento onclick em todos os botoes do teclado
	private void botoesTeclados() {
		/*
		 * Trazendo os botoes do teclado e colocando o evento onClick desta Activity
		 * */
		Button buttonQ = (Button)findViewById(R.id.bt_q);
		buttonQ.setOnClickListener(this);

		Button buttonW = (Button)findViewById(R.id.bt_w);
		buttonW.setOnClickListener(this);

		Button buttonE = (Button)findViewById(R.id.bt_e);
		buttonE.setOnClickListener(this);
		Button buttonR = (Button)findViewById(R.id.bt_r);
		buttonR.setOnClickListener(this);

		Button buttonT = (Button)findViewById(R.id.bt_t);
		buttonT.setOnClickListener(this);

		Button buttonY = (Button)findViewById(R.id.bt_y);
		buttonY.setOnClickListener(this);

		Button buttonU = (Button)findViewById(R.id.bt_u);
		buttonU.setOnClickListener(this);

		Button buttonI = (Button)findViewById(R.id.bt_i);
		buttonI.setOnClickListener(this);

		Button buttonO = (Button)findViewById(R.id.bt_o);
		buttonO.setOnClickListener(this);

		Button buttonP = (Button)findViewById(R.id.bt_p);
		buttonP.setOnClickListener(this);

		Button buttonA = (Button)findViewById(R.id.bt_a);
		buttonA.setOnClickListener(this);

		Button buttonS = (Button)findViewById(R.id.bt_s);
		buttonS.setOnClickListener(this);

		Button buttonD = (Button)findViewById(R.id.bt_d);
		buttonD.setOnClickListener(this);

		Button buttonF = (Button)findViewById(R.id.bt_f);
		buttonF.setOnClickListener(this);

		Button buttonG = (Button)findViewById(R.id.bt_g);
		buttonG.setOnClickListener(this);

		Button buttonH = (Button)findViewById(R.id.bt_h);
		buttonH.setOnClickListener(this);

		Button buttonJ = (Button)findViewById(R.id.bt_j);
		buttonJ.setOnClickListener(this);

		Button buttonK = (Button)findViewById(R.id.bt_k);
		buttonK.setOnClickListener(this);

		Button buttonL = (Button)findViewById(R.id.bt_l);
		buttonL.setOnClickListener(this);

		Button buttonZ = (Button)findViewById(R.id.bt_z);
		buttonZ.setOnClickListener(this);

		Button buttonX = (Button)findViewById(R.id.bt_x);
		buttonX.setOnClickListener(this);

		Button buttonC = (Button)findViewById(R.id.bt_c);
		buttonC.setOnClickListener(this);

		Button buttonV = (Button)findViewById(R.id.bt_v);
		buttonV.setOnClickListener(this);

		Button buttonB = (Button)findViewById(R.id.bt_b);
		buttonB.setOnClickListener(this);

		Button buttonN = (Button)findViewById(R.id.bt_n);
		buttonN.setOnClickListener(this);

		Button buttonM = (Button)findViewById(R.id.bt_m);
		buttonM.setOnClickListener(this);
	}

	/**
	 * Shows drawables[numero] before incrementing, so numero stays 0..5 as an index; lives left
	 * are 6 minus the new value. The sixth miss shows the last image, reports the loss and puts
	 * numero back to 0.
	 */
	private void mudaImagemView() {									//Metodo que avanca a imagem da forca quando a letra digitada nao existe na palavra
		imgForca.setImageResource(drawables[numero]);
		numero++;
		if(numero==1)
		{
			txtLives.setText("You have 5 lives");
		}else if(numero==2)
		{
			txtLives.setText("You have 4 lives");
		}else if(numero==3)
		{
			txtLives.setText("You have 3 lives");
		}else if(numero==4)
		{
			txtLives.setText("You have 2 lives");
		}else if(numero==5)
		{
			txtLives.setText("You have 1 lives");
		}
		else if(numero==6)
		{
			txtLives.setText("You have 0 lives");
			mensagemPerdeuJogo();
			numero = 0;
		}
	}


	@Override
	public void onClick(View v) {													//Metodo do evento Onclick dos Buttons do jogo

		// Both are reset on every click so a hit from the previous key cannot carry over into this
		// one.
		bAchouLetra = false;
		letraDigitada="";
		if(v.getId()== R.id.bt_q)
		{
			mg.RetornaTecla_Edit(currentEditText,"Q");
			trataLetrasForca();
			if(!verificarString(input,"Q"))
			{
				mudaImagemView();
			}

			// Each key is disabled once pressed so a letter can cost a life only once per word.
			// habilitarTodosButtons re-enables them for the next word.
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_w)
		{
			mg.RetornaTecla_Edit(currentEditText,"W");
			trataLetrasForca();
			if(!verificarString(input,"W"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_e)
		{
			/*Tratando letra E*/
			String[] letraE = { "E", "É", "Ê" };
			for (String letra : letraE) {
				letraDigitada = letra;
				mg.RetornaTecla_Edit(currentEditText, letra);
				trataLetrasForca();
			}
			if (!bAchouLetra) {
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_r)
		{
			mg.RetornaTecla_Edit(currentEditText,"R");
			trataLetrasForca();
			if(!verificarString(input,"R"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_t)
		{
			mg.RetornaTecla_Edit(currentEditText,"T");
			trataLetrasForca();
			if(!verificarString(input,"T"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_y)
		{
			mg.RetornaTecla_Edit(currentEditText,"Y");
			trataLetrasForca();
			if(!verificarString(input,"Y"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_u)
		{
			/*Tratando letra U*/
			String[] letraU = { "U", "Ú" };
			for (String letra : letraU) {
				letraDigitada = letra;
				mg.RetornaTecla_Edit(currentEditText, letra);
				trataLetrasForca();
			}
			if (!bAchouLetra) {
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_i)
		{
			/*Tratando letra I*/
			String[] letraI = { "I", "Í" };
			for (String letra : letraI) {
				letraDigitada = letra;
				mg.RetornaTecla_Edit(currentEditText, letra);
				trataLetrasForca();
			}
			if (!bAchouLetra) {
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_o)
		{
			/*Tratando letra O*/
			String[] letraO = { "O", "Ó", "Ô", "Õ" };
			for (String letra : letraO) {
				letraDigitada = letra;
				mg.RetornaTecla_Edit(currentEditText, letra);
				trataLetrasForca();
			}
			if (!bAchouLetra) {
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_p)
		{
			mg.RetornaTecla_Edit(currentEditText,"P");
			trataLetrasForca();
			if(!verificarString(input,"P"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_a)
		{
			/*Tratando letra A*/
			String[] letraA = { "A", "Á", "Â", "Ã" };
			for (String letra : letraA) {
				letraDigitada = letra;
				mg.RetornaTecla_Edit(currentEditText, letra);
				trataLetrasForca();
			}
			if (!bAchouLetra) {
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_s)
		{
			mg.RetornaTecla_Edit(currentEditText,"S");
			trataLetrasForca();
			if(!verificarString(input,"S"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_d)
		{
			mg.RetornaTecla_Edit(currentEditText,"D");
			trataLetrasForca();
			if(!verificarString(input, "D"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_f)
		{
			mg.RetornaTecla_Edit(currentEditText,"F");
			trataLetrasForca();
			if(!verificarString(input,"F"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_g)
		{
			mg.RetornaTecla_Edit(currentEditText,"G");
			trataLetrasForca();
			if(!verificarString(input,"G"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_h)
		{
			mg.RetornaTecla_Edit(currentEditText,"H");
			trataLetrasForca();
			if(!verificarString(input,"H"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_j)
		{
			mg.RetornaTecla_Edit(currentEditText,"J");
			trataLetrasForca();
			if(!verificarString(input,"J"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_k)
		{
			mg.RetornaTecla_Edit(currentEditText,"K");
			trataLetrasForca();
			if(!verificarString(input,"K"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_l)
		{
			mg.RetornaTecla_Edit(currentEditText,"L");
			trataLetrasForca();
			if(!verificarString(input,"L"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_z)
		{
			mg.RetornaTecla_Edit(currentEditText,"Z");
			trataLetrasForca();
			if(!verificarString(input,"Z"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_x)
		{
			mg.RetornaTecla_Edit(currentEditText,"X");
			trataLetrasForca();
			if(!verificarString(input,"X"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_c)
		{
			/*Tratando letra C*/
			String[] letraC = { "C", "Ç" };
			for (String letra : letraC) {
				letraDigitada = letra;
				mg.RetornaTecla_Edit(currentEditText, letra);
				trataLetrasForca();
			}
			if (!bAchouLetra) {
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_v)
		{
			mg.RetornaTecla_Edit(currentEditText,"V");
			trataLetrasForca();
			if(!verificarString(input,"V"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_b)
		{
			mg.RetornaTecla_Edit(currentEditText,"B");
			trataLetrasForca();
			if(!verificarString(input,"B"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_n)
		{
			mg.RetornaTecla_Edit(currentEditText,"N");
			trataLetrasForca();
			if(!verificarString(input,"N"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}
		else if(v.getId()== R.id.bt_m)
		{
			mg.RetornaTecla_Edit(currentEditText,"M");
			trataLetrasForca();
			if(!verificarString(input,"M"))
			{
				mudaImagemView();
			}
			v.setEnabled(false);
			v.setBackgroundResource(R.drawable.notfocused);
		}

		terminouJogo();

	}

	/*Metodo que testa o final do jogo*/
	private void terminouJogo() {
		// The mask puts a space before each character and three spaces for a blank. Stripping all
		// spaces from both the mask and the answer therefore makes them equal only when no "_" is
		// left. Example: answer "AB C" fully guessed gives mask " A B   C", which reduces to
		// "ABC", the same as the answer.
		String newput = txtResultado.getText().toString().trim().replaceAll(" ","");
		if (input.replaceAll(" ", "").equals(newput)) {
			// The timer text holds the whole seconds left, so a win scores those seconds plus a
			// bonus that shrinks as the configured game time grows. Example: intTempoJogo 30 with
			// 12 seconds left adds 12 + 318 = 330 to iPlacarLocal; with intTempoJogo 500 it adds
			// just 12. A game time below 10 matches no branch and adds nothing.
			iPlacar = Integer.parseInt(cronometro.getText().toString());
			if(intTempoJogo>=10 && intTempoJogo<=20)
			{
				iPlacarLocal += iPlacar + 455;
			}else if(intTempoJogo>=21 && intTempoJogo<=40) {
				iPlacarLocal += iPlacar + 318;
			}else if(intTempoJogo>=41 && intTempoJogo<=60){
				iPlacarLocal += iPlacar + 293;
			}else if(intTempoJogo>=61 && intTempoJogo<=80){
				iPlacarLocal += iPlacar + 200;
			}else if(intTempoJogo>=81 && intTempoJogo<=100){
				iPlacarLocal += iPlacar + 187;
			}else if(intTempoJogo>=101 && intTempoJogo<=120){
				iPlacarLocal += iPlacar + 142;
			}else if(intTempoJogo>=121 && intTempoJogo<=200){
				iPlacarLocal += iPlacar + 86;
			}else if(intTempoJogo>=201 && intTempoJogo<=400){
				iPlacarLocal += iPlacar + 50;
			}else if(intTempoJogo>=401){
				iPlacarLocal += iPlacar ;
			}
			placar.setText(String.valueOf(iPlacarLocal));
			bZerarPlacar=false;
			// Counts wins since the last loss, and mensagemPerdeuJogo resets it. The word pool is
			// reset only when the count reaches exactly 299.
			iContarPerguntas++;
			if (iContarPerguntas==299) {
				//Setando a palavras null para liberar novamente as perguntas do jogo
				db.updatePalavrasNull();}
			imgForca.setImageResource(R.drawable.forca6acertouv);
			dialogJogo("Biblical Sentence","You win! Next word?","Yes","No",5);

		}
	}

	private void btnJogoInicial(){
		keyQ.setBackgroundResource(R.drawable.btnteclastrans);
		keyW.setBackgroundResource(R.drawable.btnteclastrans);
		keyE.setBackgroundResource(R.drawable.btnteclastrans);
		keyR.setBackgroundResource(R.drawable.btnteclastrans);
		keyT.setBackgroundResource(R.drawable.btnteclastrans);
		keyY.setBackgroundResource(R.drawable.btnteclastrans);
		keyU.setBackgroundResource(R.drawable.btnteclastrans);
		keyI.setBackgroundResource(R.drawable.btnteclastrans);
		keyO.setBackgroundResource(R.drawable.btnteclastrans);
		keyP.setBackgroundResource(R.drawable.btnteclastrans);
		keyA.setBackgroundResource(R.drawable.btnteclastrans);
		keyS.setBackgroundResource(R.drawable.btnteclastrans);
		keyD.setBackgroundResource(R.drawable.btnteclastrans);
		keyF.setBackgroundResource(R.drawable.btnteclastrans);
		keyG.setBackgroundResource(R.drawable.btnteclastrans);
		keyH.setBackgroundResource(R.drawable.btnteclastrans);
		keyJ.setBackgroundResource(R.drawable.btnteclastrans);
		keyK.setBackgroundResource(R.drawable.btnteclastrans);
		keyL.setBackgroundResource(R.drawable.btnteclastrans);
		keyZ.setBackgroundResource(R.drawable.btnteclastrans);
		keyX.setBackgroundResource(R.drawable.btnteclastrans);
		keyC.setBackgroundResource(R.drawable.btnteclastrans);
		keyV.setBackgroundResource(R.drawable.btnteclastrans);
		keyB.setBackgroundResource(R.drawable.btnteclastrans);
		keyN.setBackgroundResource(R.drawable.btnteclastrans);
		keyM.setBackgroundResource(R.drawable.btnteclastrans);
	}

	private void dialogJogo(String Titulo,String Mensagem,String msgOk,String msgCancel,final int intDialogGlobal) {

		customizeDialog = new CustomDialog(context);			//Instancia o CustomDialog
		customizeDialog.setTitle(Titulo);						//Titulo na janela
		customizeDialog.setMessage(Mensagem);					//Mensagem na janela
		//Se o cronometro tiver iniciado entao cancelar o timer
		if (timerHasStarted) {
			countDownTimer.cancel();
			timerHasStarted = false;
		}
		// The dialog can be closed only by its two buttons.
		customizeDialog.setCancelable(false);
		okButton = (Button)customizeDialog.findViewById(R.id.OkButton);		//Button Ok da janela
		cancelButton = (Button)customizeDialog.findViewById(R.id.CancelButton);//Button Cancel da janela
		okButton.setText(msgOk);							//Texto do buttonOk
		cancelButton.setText(msgCancel);					//Texto do cancelButton
		janelaDialog = (RelativeLayout)customizeDialog.findViewById(R.id.janeladialog); //Objeto RelativeLayout da janela do DialogJogo
		/*Creat onClick of the Cancel button */

		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				/*Roda a animacao do botao */
				trans = new TranslateAnimation(0.0f, 3.0f, 3.0f, 0.0f);//Origem, Destino
				trans.setDuration(100);					//Duracao de cem milissegundos
				cancelButton.startAnimation(trans);		//em cancelButton
				// Code 5 is the win/lose dialog, and its negative button leaves the activity,
				// saving the score. Codes 6, 7 and 8 keep the dialog open. Any other code
				// dismisses it and resumes the timer through pararCronometro.
				if(intDialogGlobal==5) {
					customizeDialog.dismiss();
					pararCronometro();
					sairJogoGravarPlacar();
				}
				else if(intDialogGlobal==6||intDialogGlobal==7||intDialogGlobal==8)
				{
				}else {
					customizeDialog.dismiss();
					pararCronometro();
				}
			}});
		/*Creat onClick of the OK button */
		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				/*Roda a animacao do botao */
				trans = new TranslateAnimation(0.0f, 3.0f, 3.0f, 0.0f);
				trans.setDuration(100);
				okButton.startAnimation(trans);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						/*Verifica se o placar deve ser zerado*/
						if (bZerarPlacar) {
							if(intDialogGlobal==5){gravarPlacar();}								//Grava o placar
							placar.setText("00");																		//Zera valores do placar
							iPlacar = 0;																						//atualiza o placar zerado
							iPlacarLocal = 0;
						}
						dialogOk(intDialogGlobal);
					}
					private void gravarPlacar() {
						if(iPlacarLocal > 0)
						{
							gravarPontos();
						}
					}
				});
				customizeDialog.dismiss();
			}
		});
		customizeDialog.show();
	}

	/**
	 * Code 1 leaves the game with the score saved and code 5 starts a new word; codes 2 to 4 only
	 * show the progress dialog.
	 */
	private void dialogOk(int intDialog) {
		switch (intDialog) {
			case 1:
				sairJogoGravarPlacar();
				break;
			case 2:
				progressDialog = new ProgressDialog(this);
				progressDialog.show();
				progressDialog.setContentView(R.layout.custom_progressdialog);
				progressDialog.setCancelable(true);
				new Thread(new Runnable() {
					@Override
					public void run() {
					}

				}).start();

				break;
			case 3:
				progressDialog = new ProgressDialog(this);
				progressDialog.show();
				progressDialog.setContentView(R.layout.custom_progressdialog);
				progressDialog.setCancelable(true);
				new Thread(new Runnable() {

					@Override
					public void run() {
					}
				}).start();

				break;
			case 4:
				progressDialog = new ProgressDialog(this);
				progressDialog.show();
				progressDialog.setContentView(R.layout.custom_progressdialog);
				progressDialog.setCancelable(true);
				new Thread(new Runnable() {

					@Override
					public void run() {
					}
				}).start();

				break;
			case 5:
				bPerdeu = true;
				novoJogo();
				break;

			default:
				break;
		}
	}

	@Override
	protected void onPause() {
		if (adView != null) {
			adView.pause();
		}

		// The timer is paused only when selectPausarCron returns "S". isPaused keeps a second
		// onPause from reading the text again, bComecaCronometro keeps it from touching a
		// timer that was never created, and timerHasStarted keeps onResume from restarting a
		// timer that a dialog has stopped.
		if (dbParametros.selectPausarCron().equals("S")) {
			if (!isPaused) {
				if (bComecaCronometro && timerHasStarted) {
					if (cronometro.getText().toString().equals("")) {
						cronometro.setText("0");
					}
					valorCronometro = Long.parseLong(cronometro.getText().toString());
					cronometro.setText("" + valorCronometro / 1000);
					Log.e("Soletrando  valor pausa cronometro--->", String.valueOf(valorCronometro));
					countDownTimer.cancel();
					isPaused = true;
				}
			}
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		if (bParaCronometro) {
			if (isPaused) {
				// Resumes from the seconds saved in onPause, converted to milliseconds. Nothing
				// happens here unless onPause set isPaused.
				startTime = valorCronometro * 1000;
				countDownTimer = new MyCountDownTimer(startTime, interval);
				cronometro.setText(String.valueOf(startTime / 1000));
				Log.e("Biblical Sentence valor retorno cronometro--->", String.valueOf(cronometro.getText()));
				countDownTimer.start();
				isPaused = false;
			}
		}
		// This branch runs only when the saved startTime equals the full game time in
		// milliseconds.
		int tempoJogo = intTempoJogo * 1000;
		if (startTime == tempoJogo) {
			if (isPaused) {
				startTime = intTempoJogo * 1000;
				countDownTimer = new MyCountDownTimer(startTime, interval);
				cronometro.setText(String.valueOf(startTime / 1000));
				Log.e("Biblical Sentence valor retorno cronometro se for 30--->", String.valueOf(cronometro.getText()));
				isPaused = false;
			}
		}
	}

	// When the activity is about to be destroyed.
	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		//Para o cronometro e fecha os bancos abertos pelo jogo
		countDownTimer.cancel();
		db.dbQuery.close();
		dbParametros.dbQuery.close();
		if (dbPlacar.dbQuery != null) {
			dbPlacar.dbQuery.close();
		}
		super.onDestroy();
		AdBuddiz.onDestroy();
	}
	/**
	 * Invoke displayInterstitial() when you are ready to display an interstitial.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Starts the timer only when timerHasStarted is false and otherwise cancels it. dialogJogo
	 * clears the flag before the next word is requested, and the first call from onCreate sees it
	 * false, so each new word normally starts counting.
	 */
	private void iniciaCronometro() {
		bComecaCronometro = true;
		cronometro.setText("");
		startTime = intTempoJogo * 1000;
		countDownTimer = new MyCountDownTimer(startTime, interval);
		// The text was emptied just above, so this shows only the full game time in seconds.
		cronometro.setText(cronometro.getText() + String.valueOf(startTime / 1000));
		if (!timerHasStarted) {
			countDownTimer.start();
			timerHasStarted = true;
		} else {
			countDownTimer.cancel();
			timerHasStarted = false;
		}
	}

	/**
	 * The timer text holds whole seconds, and an empty text is taken as 0. The text set here is
	 * overwritten right away by reinicieCronometro, which starts a new timer from valorCronometro
	 * seconds.
	 */
	public void pararCronometro() {
		if (bComecaCronometro) {
			if (cronometro.getText().toString().equals("")) {
				cronometro.setText("0");
			}
			valorCronometro = Long.parseLong(cronometro.getText().toString());
			cronometro.setText("" + valorCronometro / 1000);
			Log.e("Soletrando  valor pausa cronometro--->", String.valueOf(valorCronometro));
			countDownTimer.cancel();
			isPaused = true;
			bParaCronometro = true;
			reinicieCronometro();
		}
	}

	/**
	 * valorCronometro is in seconds, so it is multiplied by 1000 for the timer. The second block
	 * only rebuilds the timer, without starting it, when startTime equals the full game length
	 * while still paused.
	 */
	private void reinicieCronometro() {
		if (bParaCronometro) {
			if (isPaused) {
				startTime = valorCronometro * 1000;
				countDownTimer = new MyCountDownTimer(startTime, interval);
				cronometro.setText(String.valueOf(startTime / 1000));
				Log.e("Soletrando  valor retorno cronometro--->", String.valueOf(cronometro.getText()));
				countDownTimer.start();
				isPaused = false;
				timerHasStarted = true;
			}
		}
		int tempoJogo = intTempoJogo * 1000;
		if (startTime == tempoJogo) {
			if (isPaused) {
				startTime = intTempoJogo * 1000;
				countDownTimer = new MyCountDownTimer(startTime, interval);
				cronometro.setText(String.valueOf(startTime / 1000));
				Log.e("Soletrando  valor retorno cronometro se for 30--->", String.valueOf(cronometro.getText()));
				isPaused = false;
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// If the back key or the home key was pressed
		if ((keyCode == android.view.KeyEvent.KEYCODE_BACK)
				|| (keyCode == android.view.KeyEvent.KEYCODE_HOME)) {
			dialogJogo("Biblical Sentence", "Would you like to quit the game?", "Get out", "Keep playing", 1);
			// The dialog decides, so the default handling must not close the game.
			return true;
		}
		// Default for all other keys
		return super.onKeyDown(keyCode, event);
	}

	@SuppressLint("SimpleDateFormat")
	//Grava os pontos do jogo no banco de dados
	public void gravarPontos() {
		//pego a hora do celular para salvar o placar quando o jogador quiser sair do Jogo
		SimpleDateFormat formatarHorario = new SimpleDateFormat("HH:mm"); //Formato da hora
		String sHora = formatarHorario.format(new Date());								 //Hora atual formatada

		//pego data do dispositivo android para salvar o placar quando o jogador quiser sair do jogo
		SimpleDateFormat formatarData = new SimpleDateFormat("dd/MM/yyyy");			//Formato da data
		String sData = formatarData.format(new Date());								//Data atual formatada

		// The stored name is the player name followed by the date as dd/MM/yyyy and the time as
		// HH:mm.
		String sNomeJogador = TelaInicialActivity.nomeJogador+" - "+"Data/Hora: "+sData+"-"+sHora;
		//Gravando o placar com update no banco de dados
		try {dbPlacar.CriarDataBase();} catch (IOException e) {e.printStackTrace();}dbPlacar.abrirDataBase();
		// Overwrites the placar row whose _id is TelaInicialActivity.retornaid instead of adding a
		// new one.
		Cursor cursor = dbPlacar.dbQuery.rawQuery("UPDATE placar SET pontos =?, nome =?" +
				"  WHERE _id  =?",new String[] {String.valueOf(iPlacarLocal),sNomeJogador,String.valueOf(TelaInicialActivity.retornaid)});

		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
		}

		cursor.close();
		// The score goes to the Google Games leaderboard only while the client is connected; the
		// local row is written either way.
		if (mGoogleApiClient.isConnected()) {
			//Enviando os pontos para o placar do Google Games
			Log.i("AQUI--->>>", getString(R.string.placar_jogo_forca_bilico));
			Games.Leaderboards.submitScore(mGoogleApiClient, getString(R.string.placar_jogo_forca_bilico), iPlacarLocal);
		}

	}

	private void sairJogoGravarPlacar() {
		if (iPlacarLocal > 0) {
			gravarPontos();
		}
		// finish() only requests the close, so the interstitial is shown as the activity goes
		// away.
		finish();
		displayInterstitial();
	}

	private void mensagemPerdeuJogo() {
		bZerarPlacar = true;
		iContarPerguntas = 0;
		// input still holds the full answer, so the loss dialog reveals it.
		dialogJogo("Biblical Sentence", "You lost! The word was: " + input + ". Next word?", "Yes", "No", 5);

	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		// Only one resolution runs at a time. Automatic sign-in is tried once, since
		// mAutoStartSignInFlow is cleared. If BaseGameUtils cannot start a resolution, the flag is
		// cleared so a later failure can try again.
		if (mResolvingConnectionFailure) {
			// Already resolving
			return;
		}

		// If the sign in button was clicked or if auto sign-in is enabled,
		// launch the sign-in flow
		if (mSignInClicked || mAutoStartSignInFlow) {
			mAutoStartSignInFlow = false;
			mSignInClicked = false;
			mResolvingConnectionFailure = true;

			// Attempt to resolve the connection failure using BaseGameUtils.
			// The R.string.signin_other_error value should reference a generic
			// error string in your strings.xml file, such as "There was
			// an issue with sign in, please try again later."
			if (!BaseGameUtils.resolveConnectionFailure(this,
					mGoogleApiClient, connectionResult,
					RC_SIGN_IN, getString(R.string.signin_other_error))) {
				mResolvingConnectionFailure = false;
			}
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		conectado = true;
		Log.i("Banco","Conectado no onConnected!");
		// The player is signed in.
		mSignInClicked = false;

		// A null player still leaves displayName set, to "???".
		Player player = Games.Players.getCurrentPlayer(mGoogleApiClient);
		if (player == null) {
			displayName = "???";
		} else {
			displayName = player.getDisplayName();  //Nome de exibicao do jogador
		}
		Log.i("Banco",displayName);
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// Attempt to reconnect
		mGoogleApiClient.connect();
	}

	/**
	 * The 50 ms ticks record the remaining milliseconds in mTimerMilliseconds, and finishing
	 * clears mGameIsInProgress.
	 */
	private void createTimer(long milliseconds) {
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}

		mCountDownTimer = new CountDownTimer(milliseconds, 50) {
			@Override
			public void onTick(long millisUnitFinished) {
				mTimerMilliseconds = millisUnitFinished;
			}

			@Override
			public void onFinish() {
				mGameIsInProgress = false;
			}
		};
	}
	/*Cronometro regressivo do jogo*/
	public class MyCountDownTimer extends CountDownTimer {

		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {

			countDownTimer.cancel();
			// Clearing the flag keeps dialogJogo from cancelling this timer again.
			timerHasStarted = false;
			cronometro.setText("0");
			mensagemPerdeuJogo();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			cronometro.setText(""+millisUntilFinished / 1000);
		}
	}

}
