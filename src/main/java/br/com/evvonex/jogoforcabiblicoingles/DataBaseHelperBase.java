/*
 * Gives each game database two steps. CriarDataBase builds the file once from assets/<name>.sql,
 * running each non-blank line as one SQL statement. abrirDataBase then opens the file read-write
 * into dbQuery, which subclasses and callers query directly. The calls must come in that order,
 * since dbQuery stays null until abrirDataBase runs.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Maneira comum dos bancos do jogo: na primeira vez o banco e criado pelo script SQL de mesmo nome
 * em assets (um comando por linha), depois so e aberto. O construtor apenas guarda o contexto, pois
 * roda antes de a activity ter o seu.
 */
public abstract class DataBaseHelperBase {

	public SQLiteDatabase dbQuery;													//Banco aberto, usado tambem fora daqui
	private final Context context;
	private final String nomeBanco;

	public DataBaseHelperBase(Context context, String nomeBanco) {
		this.context = context;
		this.nomeBanco = nomeBanco;
	}

	//CRIA O BANCO A PARTIR DO SCRIPT DOS ASSETS SE AINDA NAO EXISTIR
	public void CriarDataBase() throws IOException {
		File arquivoBanco = context.getDatabasePath(nomeBanco);
		// An existing file is returned early and never rebuilt, so later changes to the script do
		// not reach it.
		if (arquivoBanco.exists()) {
			return;
		}
		BufferedReader script = new BufferedReader(new InputStreamReader(context.getAssets().open(nomeBanco + ".sql"), "UTF-8"));
		// openOrCreateDatabase needs the databases folder to exist, and on a fresh install it may
		// not.
		arquivoBanco.getParentFile().mkdirs();
		SQLiteDatabase banco = SQLiteDatabase.openOrCreateDatabase(arquivoBanco, null);
		banco.beginTransaction();
		try {
			String linha;
			while ((linha = script.readLine()) != null) {
				if (linha.trim().length() > 0) {
					banco.execSQL(linha);
				}
			}
			// Without this mark, endTransaction rolls back every statement run so far, so a line
			// that throws undoes the whole script.
			banco.setTransactionSuccessful();
		} finally {
			banco.endTransaction();
			banco.close();
			script.close();
		}
	}

	//ABRE O BANCO PARA LEITURA E ESCRITA
	public void abrirDataBase() {
		dbQuery = SQLiteDatabase.openDatabase(context.getDatabasePath(nomeBanco).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}
}
