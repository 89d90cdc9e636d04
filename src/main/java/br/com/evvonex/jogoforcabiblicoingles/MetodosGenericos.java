package br.com.evvonex.jogoforcabiblicoingles;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

// CLASSE QUE CRIA METODOS GENERICOS PARA LIMPAR CODIGOS E APROVEITAR MELHOR
public class MetodosGenericos extends Activity{
		
	//ADICIONA A LETRA DA TECLA NA EDIT
		public EditText RetornaTecla_Edit(EditText editGeneric, String LetraTecla) { 
			//CONCATENA A LETRA COLOCANDO NA PALAVRA
			editGeneric.setText(editGeneric.getText() + LetraTecla);
			//VAI SETANDO O SELEÇÃO
			editGeneric.setSelection(editGeneric.getText().length());
		  
			// Returns the same EditText it was given, with the letter appended and the cursor at
			// the end.
			return editGeneric;
		}
	    // BACKSPACE
		public void Backspace(EditText editGeneric) {   
	        // An empty field is left as is. Otherwise only the last character is removed.
	        if (editGeneric.getText().length() > 0) 
	        	//APAGA AS LETRAS DA EDIT
	            editGeneric.getText().delete(editGeneric.getText().length() - 1,editGeneric.getText().length());
		}
		
		//ESSE METODO CHAMA UM OUTRO PODENDO SER USADO ESTE METODO EM OUTRA CLASSE
		public void FocusEdit(final EditText editGeneric,final LinearLayout linearGeneric,final OnThinkFocus focus) {

		// Replaces any focus listener already on the field. The callback, when not null, sees
		// every focus change first.
		editGeneric.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	            public void onFocusChange(View v, boolean hasFocus) {
	            	if( focus != null ) focus.onThinkFocus(v, hasFocus);
	                if(hasFocus){
	                	editGeneric.requestFocus();                    
	                }else{
	                	// This only queries the state, so the field is left unchanged when it
	                	// loses focus.
	                	editGeneric.hasFocus();                    
	                }
	            }
	        });
		}

	//ESSE METODO CHAMA UM OUTRO PODENDO SER USADO ESTE METODO EM OUTRA CLASSE
		public void FocusEditP(final EditText editGeneric, final TextView textoGeneric,final OnThinkFocus focus) {
	

			// The listener is registered on the UI thread, which owns the view, once the posted
			// runnable runs. Focus changes that happen before it runs are not reported.
			runOnUiThread(new Runnable() {

	            public void run() {
	            	
	            	editGeneric.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	        			public void onFocusChange(View v, boolean hasFocus) {
	        				if( focus != null ) focus.onThinkFocus(v, hasFocus);
	        				
	        				if (hasFocus) {
	        					editGeneric.requestFocus();                    
	        				} else {
	        					// Unlike FocusEdit, losing focus clears the field's focus.
	        					editGeneric.clearFocus();                
	        				}
	        			}
	        		});
	            	
	            }
	        });
			
		}
		
}
