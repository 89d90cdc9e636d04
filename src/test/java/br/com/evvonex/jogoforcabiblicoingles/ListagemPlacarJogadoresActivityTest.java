/*
 * Fills the placar database with chosen scores and opens the scoreboard list to check its order,
 * its limit of fifteen rows, its formatting and its star thresholds. It then checks the close
 * button, the back key and the share flow started by tapping a row. Each test inserts its own
 * rows, and the list reads whatever the placar file holds when it is built.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ListagemPlacarJogadoresActivityTest {

	private static ListagemPlacarJogadoresActivity abrirLista(int... pontos) throws IOException {
		DataBaseHelperPlacar dbPlacar = new DataBaseHelperPlacar(RuntimeEnvironment.getApplication());
		dbPlacar.CriarDataBase();
		dbPlacar.abrirDataBase();
		// Each score gets its own row named Jogador plus its index, and zero scores are inserted
		// too.
		for (int i = 0; i < pontos.length; i++) {
			ContentValues valores = new ContentValues();
			valores.put("nome", "Jogador " + i);
			valores.put("pontos", pontos[i]);
			dbPlacar.dbQuery.insert("placar", null, valores);
		}
		return Robolectric.buildActivity(ListagemPlacarJogadoresActivity.class).setup().get();
	}

	private static ItemJogadorListView item(ListagemPlacarJogadoresActivity lista, int posicao) {
		// Reads the adapter's data item rather than the drawn row, so no layout is needed.
		return (ItemJogadorListView) ((ListView) lista.findViewById(R.id.listplacarjogadores)).getAdapter().getItem(posicao);
	}

	@Test
	public void listaOsQuinzeMelhoresComEstrelas() throws IOException {
		// Eighteen scores, with 0 appearing twice, so the list must cut down to the highest
		// fifteen.
		ListagemPlacarJogadoresActivity lista = abrirLista(0, 500, 1999, 2000, 3999, 4000, 7999, 8000, 10999,
				11000, 16999, 17000, 12345, 900, 800, 700, 600, 0);
		assertEquals(15, ((ListView) lista.findViewById(R.id.listplacarjogadores)).getAdapter().getCount());
		// Pairs on each side of a boundary pin the star levels. 1999 gets estrelas0 and 2000
		// estrelas1; 3999 and 4000 split 1 and 2; 7999 and 8000 split 2 and 3; 10999 and 11000
		// split 3 and 4; 16999 and 17000 split 4 and 5.
		int[][] esperado = { { 17000, R.drawable.estrelas5 }, { 16999, R.drawable.estrelas4 }, { 12345, R.drawable.estrelas4 },
				{ 11000, R.drawable.estrelas4 }, { 10999, R.drawable.estrelas3 }, { 8000, R.drawable.estrelas3 },
				{ 7999, R.drawable.estrelas2 }, { 4000, R.drawable.estrelas2 }, { 3999, R.drawable.estrelas1 },
				{ 2000, R.drawable.estrelas1 }, { 1999, R.drawable.estrelas0 } };
		for (int i = 0; i < esperado.length; i++) {
			assertEquals(String.format("%,d", esperado[i][0]).replace(',', '.') + " Pontos ", item(lista, i).getPontos());
			assertEquals(esperado[i][1], item(lista, i).getImagem());
		}
		assertEquals("12.345 Pontos ", item(lista, 2).getPontos());
		// Position 14, the last one shown, holds 600, so 500 and both zeros fall outside the
		// fifteen.
		assertEquals("600 Pontos ", item(lista, 14).getPontos());
	}

	@Test
	public void botaoFecharETeclaVoltarFecham() throws Exception {
		ListagemPlacarJogadoresActivity lista = abrirLista();
		lista.findViewById(R.id.btnClose).performClick();
		// O botao pede o finish numa thread.
		for (int i = 0; i < 100 && !lista.isFinishing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(lista.isFinishing());

		lista = abrirLista();
		// onKeyDown returning true shows that the list consumes back itself and finishes.
		assertTrue(lista.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(lista.isFinishing());
	}

	@Test
	public void compartilharOPlacarDeUmaLinha() throws IOException {
		// The share text must contain this static name even though the rows are named Jogador 0
		// and Jogador 1.
		TelaInicialActivity.nomeJogador = "Ana";
		ListagemPlacarJogadoresActivity lista = abrirLista(12345, 700);
		ListView listView = (ListView) lista.findViewById(R.id.listplacarjogadores);
		// Position 1 is the 700 row after the descending sort, so its points must appear in the
		// text.
		listView.performItemClick(null, 1, 1);
		assertEquals("Share my score with friends?", JogoActivityTest.mensagem());
		JogoActivityTest.responder(R.id.OkButton);
		Intent chooser = shadowOf(lista).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The actual send intent is wrapped inside the chooser's EXTRA_INTENT.
		Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", envio.getType());
		String texto = envio.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(texto.contains("Ana") && texto.contains("700 Pontos") && texto.contains(TelaInicialActivity.textoCorpoFacebook));
		assertTrue(lista.isFinishing());

		lista = abrirLista();
		listView = (ListView) lista.findViewById(R.id.listplacarjogadores);
		listView.performItemClick(null, 0, 0);
		JogoActivityTest.responder(R.id.CancelButton);
		// Cancel starts nothing, but the list still finishes.
		assertNull(shadowOf(lista).getNextStartedActivity());
		assertTrue(lista.isFinishing());
	}
}
