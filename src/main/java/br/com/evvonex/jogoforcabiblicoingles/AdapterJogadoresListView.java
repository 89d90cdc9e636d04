/*
 * Binds each scoreboard entry to a row inflated from item_jogador, writing the name, the points
 * text and the star image of the item at that position. The resource 0 given to the superclass is
 * never used, because getView builds every row itself.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adaptador da lista do placar: cada linha mostra o nome, os pontos e as estrelas do jogador.
 */
public class AdapterJogadoresListView extends ArrayAdapter<ItemJogadorListView> {

	public AdapterJogadoresListView(Context context, ArrayList<ItemJogadorListView> itens) {
		super(context, 0, itens);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Only a null view is inflated, and a recycled row is reused. attachToRoot is false so
		// that the list attaches the row itself.
		if (view == null) {
			view = LayoutInflater.from(getContext()).inflate(R.layout.item_jogador, parent, false);
		}
		ItemJogadorListView item = getItem(position);
		((TextView) view.findViewById(R.id.txtNome)).setText(item.getNome());
		((TextView) view.findViewById(R.id.txtPontos)).setText(item.getPontos());
		((ImageView) view.findViewById(R.id.imgEstrelas)).setImageResource(item.getImagem());
		return view;
	}
}
