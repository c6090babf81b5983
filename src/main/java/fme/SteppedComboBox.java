package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboPopup;

// Lista de escolha cuja lista aberta pode ser mais larga do que a caixa (popupWidth)
class SteppedComboBox extends JComboBox {

	int popupWidth = 0;

	SteppedComboBox() {
		addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				Object child = getAccessibleContext().getAccessibleChild(0);
				if (popupWidth <= getWidth() || !(child instanceof BasicComboPopup)) return;
				JScrollPane scroll = (JScrollPane) ((BasicComboPopup) child).getComponent(0);
				Dimension d = new Dimension(popupWidth, scroll.getPreferredSize().height);
				scroll.setPreferredSize(d);
				scroll.setMaximumSize(d);
			}
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}
			public void popupMenuCanceled(PopupMenuEvent e) {}
		});
	}
}
