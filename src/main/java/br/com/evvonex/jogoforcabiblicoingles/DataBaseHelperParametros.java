/*
 * Reads the two game settings from the parametros table, taking the first row of each query.
 * dbQuery must already be open.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import android.content.Context;
import android.database.DatabaseUtils;

/**
 * Banco de parametros do jogo: o tempo do cronometro e se ele pausa quando a tela sai.
 */
public class DataBaseHelperParametros extends DataBaseHelperBase {

	public DataBaseHelperParametros(Context context) {
		super(context, "parametros");
	}

	//TEMPO DO JOGO EM SEGUNDOS
	public int selectTempoCronometro() {
		// longForQuery reads the first column of the first row as a long, which is narrowed to
		// int. It throws when the table has no rows.
		return (int) DatabaseUtils.longForQuery(dbQuery, "SELECT tempo_cronometro FROM parametros", null);
	}

	//"S" QUANDO O CRONOMETRO PAUSA AO SAIR DA TELA
	public String selectPausarCron() {
		return DatabaseUtils.stringForQuery(dbQuery, "SELECT pausar_cron FROM parametros", null);
	}
}
