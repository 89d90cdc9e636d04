/*
 * Opens the placar database through the base's create-then-open steps and adds no queries of its
 * own.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import android.content.Context;

/**
 * Banco do placar: tabela placar com _id, nome e pontos de cada jogador.
 */
public class DataBaseHelperPlacar extends DataBaseHelperBase {

	public DataBaseHelperPlacar(Context context) {
		super(context, "placar");
	}
}
