/*
 * Text field bound to a text component. Every insert or removal in its document goes through
 * changed(), and when there is a validator, an input verifier blocks leaving the field with an
 * invalid value.
 */
package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

// Campo de texto; com validador, o valor é verificado ao sair do campo
class CHCampo_Text extends CHCampo {

	JTextComponent c;

	CHCampo_Text(String tag, JTextComponent c, CFType vld) {
		this(tag, c, vld, null);
	}

	CHCampo_Text(String tag, JTextComponent c, CFType vld, CBRegisto owner) {
		super(tag, vld, owner);
		this.c = c;
		if (vld != null) {
			final CHCampo_InputVerifier iv = new CHCampo_InputVerifier(this);
			c.setInputVerifier(iv);
			c.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					// While this verifier is still waiting for a valid value, the saved valid
					// value is kept, so the rejected text does not replace it when focus returns.
					if (CHCampo_InputVerifier.editing != iv) iv.valido = getStringValue();
				}
			});
		}
		c.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) { changed(); }
			public void removeUpdate(DocumentEvent e) { changed(); }
			// Attribute-only changes leave the text unchanged, so they are ignored.
			public void changedUpdate(DocumentEvent e) {}
		});
	}

	String getStringValue() {
		return c.getText();
	}

	void setStringValue(String s) {
		// Skipping equal text avoids document events that would mark the data dirty and notify the
		// owner.
		if (!c.getText().equals(s)) c.setText(s);
	}

	JComponent getComponent() {
		return c;
	}
}
