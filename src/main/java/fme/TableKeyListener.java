package fme;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

// Teclas de linhas de uma tabela: Insert insere uma linha antes da seleccionada,
// Ctrl+Insert acrescenta uma linha no fim, Ctrl+Delete apaga a linha seleccionada
class TableKeyListener implements KeyListener {

	CBTabela tab;

	TableKeyListener(CBTabela t) {
		tab = t;
	}

	public void keyPressed(KeyEvent e) {
		boolean ctrl = e.isControlDown();
		boolean feito = false;
		if (e.getKeyCode() == KeyEvent.VK_INSERT) feito = ctrl ? tab.on_add_row() : tab.on_ins_row();
		else if (e.getKeyCode() == KeyEvent.VK_DELETE && ctrl) feito = tab.on_del_row();
		// Consume the key only when the table acted, so a refused insert or delete still reaches
		// other listeners.
		if (feito) e.consume();
	}

	public void keyReleased(KeyEvent e) {}

	public void keyTyped(KeyEvent e) {}
}
