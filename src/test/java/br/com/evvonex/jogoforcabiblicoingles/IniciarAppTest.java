/*
 * Drives the main looper with simulated time to pin the Splash timing: no dialog at 2.9 s, then
 * the Starting App progress dialog by 3.1 s. After that it waits in real time for the thread that
 * finishes the splash. The screen reached is printed by walking its view tree and drawn to a
 * bitmap in native graphics mode. A second test checks that leaving the Splash early cancels both
 * the dialog and the next screen.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Abre o app pelo launcher, como o celular: o Splash, os seus tempos, e a tela a que chega. Mostra
 * essa tela (activity, textos e botoes) e a grava em target/tela-inicial.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IniciarAppTest {

	@Test
	public void splashAbreATelaInicial() throws Exception {
		// The launch intent is handed to Splash so that it starts with the same intent a home
		// screen would send.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("br.com.evvonex.jogoforcabiblicoingles");
		Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
		// idleFor advances the looper clock and runs the delayed messages due by then. The two
		// steps therefore place the dialog's delay between 2.9 s and 3.1 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertEquals(null, ShadowDialog.getLatestDialog());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Starting App...", shadowOf(dialog).getMessage());

		// O Splash espera meio segundo numa thread antes de abrir a tela inicial.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(50);
		}
		assertTrue(splash.isFinishing());
		Intent proxima = shadowOf(splash).getNextStartedActivity();
		assertNotNull(proxima);
		assertEquals(TelaInicialActivity.class.getName(), proxima.getComponent().getClassName());

		Activity tela = Robolectric.buildActivity(TelaInicialActivity.class, proxima).setup().get();
		View raiz = tela.getWindow().getDecorView();
		System.out.println("Tela: " + tela.getClass().getSimpleName());
		mostrar(raiz);
		// The decor view has a size only after setup has laid it out, and drawing needs NATIVE
		// graphics mode to produce real pixels.
		Bitmap imagem = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
		raiz.draw(new Canvas(imagem));
		// The path is relative to the working directory, so the target folder must already exist.
		File arquivo = new File("target/tela-inicial.png");
		try (FileOutputStream saida = new FileOutputStream(arquivo)) {
			imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
		}
		System.out.println("Imagem: " + arquivo.getAbsolutePath());
	}

	@Test
	public void voltarNoSplashNaoAbreATelaInicial() {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		controller.get().onBackPressed();
		controller.pause().stop().destroy();
		// Four simulated seconds run every delayed step. None may show the dialog or start an
		// activity once the splash has been backed out and destroyed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(null, ShadowDialog.getLatestDialog());
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	/**
	 * Prints visible TextViews with their text and hint, which includes buttons and EditTexts
	 * because they are subclasses, and recurses into groups. A hidden view hides its whole
	 * subtree.
	 */
	private static void mostrar(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView texto = (TextView) view;
			System.out.println("  " + view.getClass().getSimpleName() + ": \"" + texto.getText()
					+ "\"" + (texto.getHint() != null ? " (" + texto.getHint() + ")" : ""));
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				mostrar(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
