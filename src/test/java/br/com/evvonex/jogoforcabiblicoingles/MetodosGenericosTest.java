/*
 * Exercises MetodosGenericos on a bare EditText. It checks that keys are appended and that the
 * last character can be deleted. It also checks the focus listeners that forward changes to an
 * OnThinkFocus callback, one registered at once and one posted to the main thread.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MetodosGenericosTest {

	private final MetodosGenericos mg = new MetodosGenericos();
	private final EditText edit = new EditText(RuntimeEnvironment.getApplication());

	@Test
	public void letraNoFimEBackspace() {
		// Backspace on an empty field leaves it empty.
		mg.Backspace(edit);
		assertEquals("", edit.getText().toString());
		// RetornaTecla_Edit returns the same EditText, so calls chain. A then B gives AB, with the
		// cursor after B at position 2.
		assertSame(edit, mg.RetornaTecla_Edit(mg.RetornaTecla_Edit(edit, "A"), "B"));
		assertEquals("AB", edit.getText().toString());
		assertEquals(2, edit.getSelectionStart());
		mg.Backspace(edit);
		assertEquals("A", edit.getText().toString());
	}

	@Test
	public void focoAvisadoAoCallback() {
		final List<String> avisos = new ArrayList<String>();
		OnThinkFocus callback = new OnThinkFocus() {
			public void onThinkFocus(View v, boolean hasFocus) {
				// Records whether the view passed in is the field and the focus flag, for example
				// "true true".
				avisos.add((v == edit) + " " + hasFocus);
			}
		};
		mg.FocusEdit(edit, new LinearLayout(RuntimeEnvironment.getApplication()), callback);
		edit.getOnFocusChangeListener().onFocusChange(edit, true);
		assertEquals("true true", avisos.get(0));

		// FocusEditP registra o listener na thread da tela, depois.
		mg.FocusEditP(edit, new TextView(RuntimeEnvironment.getApplication()), callback);
		// Idling runs the posted registration, so the listener fetched below is the new one.
		shadowOf(Looper.getMainLooper()).idle();
		avisos.clear();
		edit.getOnFocusChangeListener().onFocusChange(edit, false);
		assertEquals("true false", avisos.get(0));
		assertFalse(edit.hasFocus());
	}
}
