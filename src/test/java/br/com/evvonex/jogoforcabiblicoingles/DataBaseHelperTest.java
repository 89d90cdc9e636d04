package br.com.evvonex.jogoforcabiblicoingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

	@Test
	public void sorteiaSemRepetirAteLiberar() throws IOException {
		DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
		db.CriarDataBase();
		db.abrirDataBase();
		Cursor cursor = db.dbQuery.rawQuery("SELECT COUNT(*) FROM perguntas", null);
		cursor.moveToFirst();
		int total = cursor.getInt(0);
		cursor.close();
		assertTrue(total >= 30);

		ForcaPojo forcaPojo = new ForcaPojo();
		Set<String> sorteadas = new HashSet<String>();
		for (int i = 0; i < total; i++) {
			db.sorteiaPergunta(forcaPojo);
			assertTrue(sorteadas.add(db.perguntaJogo(forcaPojo)));
			assertTrue(db.perguntaSorteada(forcaPojo).matches("[A-Z ]+"));
			assertTrue(db.referenciaBiblica(forcaPojo).matches(".+ \\d+:\\d+"));
		}
		// Todas sorteadas: a proxima libera as perguntas e sorteia de novo.
		db.sorteiaPergunta(forcaPojo);
		assertTrue(sorteadas.contains(db.perguntaJogo(forcaPojo)));

		db.updatePalavrasNull();
		cursor = db.dbQuery.rawQuery("SELECT COUNT(*) FROM perguntas WHERE sorteada IS NULL", null);
		cursor.moveToFirst();
		assertEquals(total, cursor.getInt(0));
		cursor.close();
	}
}
