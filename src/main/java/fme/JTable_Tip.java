package fme;

import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTable;

// Tabela que mostra o texto completo de uma célula como dica (tool-tip)
class JTable_Tip extends JTable {

	CBTabela tab = null;
	int tip_cols = 60;     // caracteres por linha da dica
	int tip_lines = 0;     // linhas da dica (0 = sem limite)

	JTable_Tip() {
	}

	JTable_Tip(int tip_cols) {
		this.tip_cols = tip_cols;
	}

	// panel: o painel da página onde está a tabela (não é usado aqui)
	JTable_Tip(int tip_cols, int tip_lines, JPanel panel) {
		this.tip_cols = tip_cols;
		this.tip_lines = tip_lines;
	}

	public String getToolTipText(MouseEvent e) {
		int r = rowAtPoint(e.getPoint()), c = columnAtPoint(e.getPoint());
		if (r < 0 || c < 0) return null;
		Object v = getValueAt(r, c);
		// Empty cells and non-text cells, such as check boxes, show no tip.
		if (!(v instanceof String) || ((String) v).length() == 0) return null;
		String s = (String) v, tip = "";
		int n = 0;
		// The text is cut into pieces of tip_cols characters: 130 characters at 60 give lines of
		// 60, 60 and 10.
		while (s.length() > 0 && (tip_lines == 0 || n < tip_lines)) {
			int k = Math.min(tip_cols, s.length());
			// Each piece is escaped, so cell text is never read as HTML.
			tip += (n++ > 0 ? "<br>" : "") + XMLDataHandler.xmlEscape(s.substring(0, k));
			s = s.substring(k);
		}
		return "<html>" + tip + "</html>";
	}
}
