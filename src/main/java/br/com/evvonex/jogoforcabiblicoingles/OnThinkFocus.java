/*
 * Callback to which MetodosGenericos focus listeners forward each focus change.
 */
package br.com.evvonex.jogoforcabiblicoingles;

import android.view.View;

public interface OnThinkFocus {
    public void onThinkFocus(View v, boolean hasFocus );
        }
