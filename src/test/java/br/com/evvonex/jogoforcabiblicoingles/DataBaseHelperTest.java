/*
 * Checks the drawing cycle against the real perguntas script. Every question comes out once before
 * any repeats, answers contain only uppercase letters and spaces, and references end in two
 * numbers joined by a colon. Clearing the marks frees every row again.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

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
		int total = (int) DatabaseUtils.longForQuery(db.dbQuery, "SELECT COUNT(*) FROM perguntas", null);
		assertTrue(total >= 30);

		ForcaPojo forcaPojo = new ForcaPojo();
		Set<String> sorteadas = new HashSet<String>();
		// Drawing exactly total times must empty the pool, and a repeated question would make the
		// Set's add return false.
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
		assertEquals(total, DatabaseUtils.longForQuery(db.dbQuery, "SELECT COUNT(*) FROM perguntas WHERE sorteada IS NULL", null));
	}
}
