/*
 * Drives the start screen under Robolectric in one test whose steps depend on each other. A blank
 * name must show a toast and start nothing. A real name must open the game signed in, set the
 * static nomeJogador and retornaid, and store a scoreboard row with 0 points. The scoreboard
 * button must then open the listing.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelaInicialActivityTest {

	@Test
	public void nomeVazioNaoComecaENomeComecaOJogo() {
		TelaInicialActivity tela = Robolectric.buildActivity(TelaInicialActivity.class).setup().get();
		((EditText) tela.findViewById(R.id.edtNome)).setText("  ");
		tela.findViewById(R.id.btnJogar).performClick();
		assertEquals("Enter your name", ShadowToast.getTextOfLatestToast());
		// getNextStartedActivity takes intents off the queue, so null proves the blank click
		// started nothing.
		assertNull(shadowOf(tela).getNextStartedActivity());

		((EditText) tela.findViewById(R.id.edtNome)).setText("Ana");
		tela.findViewById(R.id.btnJogar).performClick();
		Intent jogo = shadowOf(tela).getNextStartedActivity();
		assertEquals(JogoActivity.class.getName(), jogo.getComponent().getClassName());
		assertTrue(jogo.getBooleanExtra("conectado", false));
		assertEquals("Ana", TelaInicialActivity.nomeJogador);

		DataBaseHelperPlacar dbPlacar = new DataBaseHelperPlacar(tela);
		dbPlacar.abrirDataBase();
		// retornaid is taken as the _id of the row written when the game started; that row must
		// hold the name and 0 points.
		Cursor cursor = dbPlacar.dbQuery.rawQuery("SELECT nome, pontos FROM placar WHERE _id = ?", new String[] { String.valueOf(TelaInicialActivity.retornaid) });
		assertTrue(cursor.moveToFirst());
		assertEquals("Ana", cursor.getString(0));
		assertEquals(0, cursor.getInt(1));
		cursor.close();

		tela.findViewById(R.id.btnPlacar).performClick();
		// The game intent was already taken off the queue above, so this reads only the one
		// started by the scoreboard click.
		assertEquals(ListagemPlacarJogadoresActivity.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
	}
}
