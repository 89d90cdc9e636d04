/*
 * Immutable row for the scoreboard list. pontos is already formatted text, and imagem is a
 * drawable resource id that is passed to setImageResource.
 */
package br.com.evvonex.jogoforcabiblicoingles;

/**
 * Uma linha da lista do placar: o nome, o texto dos pontos e a imagem das estrelas.
 */
public class ItemJogadorListView {

	private String nome;
	private String pontos;
	private int imagem;

	public ItemJogadorListView(String nome, String pontos, int imagem) {
		this.nome = nome;
		this.pontos = pontos;
		this.imagem = imagem;
	}

	public String getNome() {
		return nome;
	}

	public String getPontos() {
		return pontos;
	}

	public int getImagem() {
		return imagem;
	}
}
