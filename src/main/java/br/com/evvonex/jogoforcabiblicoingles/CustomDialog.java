/*
 * Untitled dialog whose title and message live in TextViews of custom_dialog, so setTitle writes
 * to txtTitulo instead of the window title.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

/**
 * Janela de dialogo do jogo, sem barra de titulo: titulo, mensagem e os botoes OkButton e
 * CancelButton, que quem chama configura.
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context) {
		super(context);
		// Must run before setContentView, because requesting a window feature after the content is
		// set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog);
	}

	@Override
	public void setTitle(CharSequence titulo) {
		((TextView) findViewById(R.id.txtTitulo)).setText(titulo);
	}

	public void setMessage(String mensagem) {
		((TextView) findViewById(R.id.txtMensagem)).setText(mensagem);
	}
}
