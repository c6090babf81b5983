package fme;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

// Verifica o valor de um campo de texto ao sair dele; um valor errado é recusado com uma mensagem
class CHCampo_InputVerifier extends InputVerifier {

	// campo que está à espera de um valor válido (null se nenhum)
	static CHCampo_InputVerifier editing = null;

	CHCampo_Text campo;
	String valido = "";

	CHCampo_InputVerifier(CHCampo_Text campo) {
		this.campo = campo;
	}

	String erro() {
		return campo.vld.valida(campo.getStringValue());
	}

	public boolean verify(JComponent input) {
		return erro() == null;
	}

	/**
	 * A valid value is rewritten by formata() and remembered as the last valid one. An invalid
	 * value keeps focus, marks this verifier as pending and shows the message.
	 */
	public boolean shouldYieldFocus(JComponent input) {
		String erro = erro();
		if (erro == null) {
			String s = campo.getStringValue();
			String f = campo.vld.formata(s);
			// Written only when it differs, avoiding extra document events.
			if (!f.equals(s)) campo.setStringValue(f);
			valido = f;
			editing = null;
			return true;
		}
		editing = this;
		JOptionPane.showMessageDialog(fmeMain.frame, erro, "Valor inválido", JOptionPane.WARNING_MESSAGE);
		return false;
	}

	// repõe o último valor válido
	void cancel_editing() {
		editing = null;
		campo.setStringValue(valido);
	}
}
