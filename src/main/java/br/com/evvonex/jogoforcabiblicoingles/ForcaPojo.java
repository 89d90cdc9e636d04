/*
 * Holds the question drawn by DataBaseHelper.sorteiaPergunta: its text, answer and reference. Each
 * draw overwrites all three, so one instance can be reused across rounds.
 */
package br.com.evvonex.jogoforcabiblicoingles;

/**
 * Guarda a pergunta sorteada: o texto, a resposta e a referencia biblica.
 */
public class ForcaPojo {

	private String pergunta;
	private String resposta;
	private String referencia;

	public String getPergunta() {
		return pergunta;
	}

	public void setPergunta(String pergunta) {
		this.pergunta = pergunta;
	}

	public String getResposta() {
		return resposta;
	}

	public void setResposta(String resposta) {
		this.resposta = resposta;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}
}
