/*
 * Paints a table header with nRows rows of fixed height, drawing each registered cell as a label
 * over the spanned view columns and rows. setH fixes the row count, which sets the header height,
 * and add_col registers the cells. cells and texts are parallel vectors.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

// Cabeçalho de tabela com várias linhas e células agrupadas (que abrangem várias colunas e/ou linhas)
class GroupableTableHeaderUI extends BasicTableHeaderUI {

	static final int ROW_HEIGHT = 16;

	int nRows = 1;
	Vector cells = new Vector();   // int[]{coluna, linha, nColunas, nLinhas} + texto
	Vector texts = new Vector();
	JLabel label = new JLabel();

	GroupableTableHeaderUI() {
		label.setHorizontalAlignment(SwingConstants.CENTER);
		label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		label.setFont(fmeFrame.letra);
	}

	void setH(int nHeaderRows, JTable t) {
		nRows = nHeaderRows;
	}

	// célula na coluna da vista viewCol e linha row, com nCols colunas e nRows linhas
	void add_col(int viewCol, int row, int nCols, int nRowsSpan, String html) {
		cells.add(new int[] {viewCol, row, nCols, nRowsSpan});
		texts.add(html);
	}

	public Dimension getPreferredSize(JComponent c) {
		TableColumnModel cm = header.getColumnModel();
		// The height is rows times 16: three header rows give 48.
		return new Dimension(cm.getTotalColumnWidth(), nRows * ROW_HEIGHT);
	}

	public void paint(Graphics g, JComponent c) {
		TableColumnModel cm = header.getColumnModel();
		for (int i = 0; i < cells.size(); i++) {
			int[] cell = (int[]) cells.elementAt(i);
			// Cells that start beyond the current column count are skipped. Spans are clipped at
			// the last column.
			if (cell[0] >= cm.getColumnCount()) continue;
			// For the cell {2, 1, 3, 1}, x is the left edge of view column 2, the width is the sum
			// of columns 2 to 4, y is 16 and the height is 16.
			int x = header.getHeaderRect(cell[0]).x, w = 0;
			for (int k = cell[0]; k < cell[0] + cell[2] && k < cm.getColumnCount(); k++) w += cm.getColumn(k).getWidth();
			Rectangle r = new Rectangle(x, cell[1] * ROW_HEIGHT, w, cell[3] * ROW_HEIGHT);
			label.setText((String) texts.elementAt(i));
			// One shared label is reconfigured and stamped for each cell.
			rendererPane.paintComponent(g, label, header, r.x, r.y, r.width, r.height, true);
		}
	}
}
