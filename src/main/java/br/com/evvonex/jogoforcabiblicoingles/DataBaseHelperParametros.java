package br.com.evvonex.jogoforcabiblicoingles;

import android.content.Context;
import android.database.Cursor;

/**
 * Banco de parametros do jogo: o tempo do cronometro e se ele pausa quando a tela sai.
 */
public class DataBaseHelperParametros extends DataBaseHelperBase {

	public DataBaseHelperParametros(Context context) {
		super(context, "parametros");
	}

	//TEMPO DO JOGO EM SEGUNDOS
	public int selectTempoCronometro() {
		Cursor cursor = dbQuery.rawQuery("SELECT tempo_cronometro FROM parametros", null);
		cursor.moveToFirst();
		int tempo = cursor.getInt(0);
		cursor.close();
		return tempo;
	}

	//"S" QUANDO O CRONOMETRO PAUSA AO SAIR DA TELA
	public String selectPausarCron() {
		Cursor cursor = dbQuery.rawQuery("SELECT pausar_cron FROM parametros", null);
		cursor.moveToFirst();
		String pausar = cursor.getString(0);
		cursor.close();
		return pausar;
	}
}
