package fme;

import javax.swing.JTextArea;

// Campo de texto longo (sem validador)
class CHCampo_TextArea extends CHCampo_Text {

	/**
	 * No validator, so no input verifier. Changes still reach the owner.
	 */
	CHCampo_TextArea(String tag, JTextArea c, CBRegisto owner) {
		super(tag, c, null, owner);
	}
}
