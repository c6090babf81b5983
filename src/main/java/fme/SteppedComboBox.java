package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

// Lista de escolha cuja lista aberta pode ser mais larga do que a caixa (popupWidth)
class SteppedComboBox extends JComboBox {

	int popupWidth = 0;
	private boolean abrir = false;   // a lista está a ser aberta: mede-se pela largura dela

	SteppedComboBox() {
		addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				abrir = true;
				// Reset on the next event, so the widened size lasts only while the popup is being
				// sized and placed. Later layout sees the real box width.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() { abrir = false; }
				});
			}
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}
			public void popupMenuCanceled(PopupMenuEvent e) {}
		});
	}

	public Dimension getSize() {
		Dimension d = super.getSize();
		// This only ever widens. A popupWidth of 0, or one narrower than the box, keeps the box
		// width.
		if (abrir && popupWidth > d.width) d.width = popupWidth;
		return d;
	}
}
