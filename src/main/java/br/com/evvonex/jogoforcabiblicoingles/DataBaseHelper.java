/*
 * Draws questions at random from the perguntas table without repeating any until every row has
 * been drawn. sorteiaPergunta marks the chosen row and copies it into a ForcaPojo, and the three
 * getters then read it back. abrirDataBase from the base must have run first so that dbQuery is
 * open.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import android.content.Context;
import android.database.Cursor;

/**
 * Banco das perguntas do jogo: cada pergunta com sua resposta e referencia biblica. A coluna
 * sorteada marca as perguntas ja sorteadas, para que nao se repitam ate serem liberadas.
 */
public class DataBaseHelper extends DataBaseHelperBase {

	public DataBaseHelper(Context context) {
		super(context, "perguntas");
	}

	//LIBERA TODAS AS PERGUNTAS PARA O SORTEIO
	public void updatePalavrasNull() {
		dbQuery.execSQL("UPDATE perguntas SET sorteada = NULL");
	}

	//SORTEIA UMA PERGUNTA AINDA NAO SORTEADA, MARCA E GUARDA NO POJO
	public void sorteiaPergunta(ForcaPojo forcaPojo) {
		// Only rows whose sorteada is NULL are candidates, and RANDOM() with LIMIT 1 picks one of
		// them.
		Cursor cursor = dbQuery.rawQuery("SELECT _id, pergunta, resposta, referencia FROM perguntas WHERE sorteada IS NULL ORDER BY RANDOM() LIMIT 1", null);
		if (!cursor.moveToFirst()) {
			//TODAS JA FORAM SORTEADAS: LIBERA E SORTEIA DE NOVO
			cursor.close();
			// Clearing every mark lets the recursive call find rows again, so a new full cycle
			// starts.
			updatePalavrasNull();
			sorteiaPergunta(forcaPojo);
			return;
		}
		// Marking the row before it is returned keeps it out of later draws until
		// updatePalavrasNull runs.
		dbQuery.execSQL("UPDATE perguntas SET sorteada = 'S' WHERE _id = ?", new Object[] { cursor.getInt(0) });
		forcaPojo.setPergunta(cursor.getString(1));
		forcaPojo.setResposta(cursor.getString(2));
		forcaPojo.setReferencia(cursor.getString(3));
		cursor.close();
	}

	public String perguntaJogo(ForcaPojo forcaPojo) {
		return forcaPojo.getPergunta();
	}

	public String perguntaSorteada(ForcaPojo forcaPojo) {
		return forcaPojo.getResposta();
	}

	public String referenciaBiblica(ForcaPojo forcaPojo) {
		return forcaPojo.getReferencia();
	}
}
