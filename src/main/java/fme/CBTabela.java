package fme;

import java.util.Vector;

// Tabela de um registo: linhas String[] com uma entrada por coluna do modelo ("" = vazia)
abstract class CBTabela extends XMLDataHandler {

	CHTabColModel[] cols;
	Vector dados = new Vector();
	CHTabela handler = null;
	GroupableTableHeaderUI ui = null;
	int ordCol = 0;
	int keyCol = -1;
	int df_nlines = 0;
	/**
	 * Index of the row being read from XML. It is -1 before the first Reg, and clear() resets it.
	 */
	int xml_row = -1;

	abstract String getPagina();

	/**
	 * Also sets the row count that clear() and row deletion fall back to.
	 */
	void init_dados(int nrows) {
		df_nlines = nrows;
		dados.clear();
		for (int i = 0; i < nrows; i++) dados.add(new_row());
	}

	/**
	 * Cells start as "" and never null, which the comparisons and trim() calls in this class rely
	 * on.
	 */
	String[] new_row() {
		String[] row = new String[cols.length];
		for (int i = 0; i < row.length; i++) row[i] = "";
		return row;
	}

	void init_handler(JTable_Tip t) {
		init_handler(new CHTabela(), t);
	}

	void init_handler(CHTabela h, JTable_Tip t) {
		handler = h;
		h.start(this, t);
	}

	int col(String colTag) {
		for (int i = 0; i < cols.length; i++)
			if (cols[i].tag.equals(colTag)) return i;
		return -1;
	}

	/**
	 * colTag must be a column of the model: col() returns -1 otherwise, and the array index fails.
	 */
	String getColValue(String colTag, int row) {
		return ((String[]) dados.elementAt(row))[col(colTag)];
	}

	/**
	 * Writes directly, without the dirty flag or on_update, unlike update().
	 */
	void setColValue(String colTag, int row, String v) {
		((String[]) dados.elementAt(row))[col(colTag)] = v;
		if (handler != null) handler.j.repaint();
	}

	// uma célula mudou: v = valor novo, x = valor anterior
	void on_update(String colTag, int row, String v, String x) {}

	// muda uma célula como o utilizador: avisa on_update
	void update(int row, int col, String v) {
		String[] r = (String[]) dados.elementAt(row);
		String x = r[col];
		// Unchanged values return early, so on_update only sees real changes.
		if (x.equals(v)) return;
		r[col] = v;
		// Values loaded from a file do not mark the data as changed.
		if (!CBData.reading_xml) CBData.setDirty();
		on_update(cols[col].tag, row, v, x);
		if (handler != null) handler.j.repaint();
	}

	// esvazia a tabela: volta ao número de linhas inicial e limpa as colunas editáveis
	void clear() {
		// Ends any cell edit first, so a pending edit is not written back after clearing.
		stop_editing();
		// Extra rows go by selecting the last row and deleting it. The loop stops if deletion is
		// refused, as with fixed rows, and the extra rows remain. Needs a handler.
		while (dados.size() > df_nlines) {
			handler.j.getSelectionModel().setSelectionInterval(dados.size() - 1, dados.size() - 1);
			if (!on_del_row()) break;
		}
		for (int i = 0; i < dados.size(); i++)
			for (int k = 0; k < cols.length; k++)
				if (cols[k].editable) update(i, k, "");
		// A later file load starts again at row 0.
		xml_row = -1;
	}

	// esvazia todas as células, sem avisos, para a tabela ser preenchida pelo programa
	void clear1() {
		for (int i = 0; i < dados.size(); i++) {
			String[] r = (String[]) dados.elementAt(i);
			for (int k = 0; k < r.length; k++) r[k] = "";
		}
		if (handler != null) handler.fire();
	}

	boolean isEmpty() {
		for (int i = 0; i < dados.size(); i++)
			if (!isRowEmpty(i)) return false;
		return true;
	}

	// todas as células vazias, também as não editáveis
	boolean isEmpty1() {
		for (int i = 0; i < dados.size(); i++) {
			String[] r = (String[]) dados.elementAt(i);
			for (int k = 0; k < r.length; k++)
				if (r[k].length() > 0) return false;
		}
		return true;
	}

	/**
	 * Only editable columns count. A row with just computed or numbering values is empty.
	 */
	boolean isRowEmpty(int row) {
		String[] r = (String[]) dados.elementAt(row);
		for (int k = 0; k < cols.length; k++)
			if (cols[k].editable && r[k].trim().length() > 0) return false;
		return true;
	}

	// colunas obrigatórias (mask: 'R') vazias de uma linha preenchida; null se nenhuma
	TabError[] isIncompletAll(int row, String mask) {
		if (isRowEmpty(row)) return null;
		return incompletas(row, mask);
	}

	// o mesmo para tabelas com a coluna 0 preenchida à partida: a linha conta se tiver outra coluna preenchida
	TabError[] isIncompletAll2(int row, String mask) {
		String[] r = (String[]) dados.elementAt(row);
		// Skips column 0 but counts non-editable columns.
		for (int k = 1; k < r.length; k++)
			if (r[k].trim().length() > 0) return incompletas(row, mask);
		return null;
	}

	private TabError[] incompletas(int row, String mask) {
		String[] r = (String[]) dados.elementAt(row);
		Vector e = new Vector();
		// Mask characters past the row are ignored, and columns past the mask are optional. Mask
		// "R-R" on ["", "x", ""] reports columns 0 and 2.
		for (int k = 0; k < mask.length() && k < r.length; k++)
			if (mask.charAt(k) == 'R' && r[k].trim().length() == 0) e.add(new TabError(row, k, cols[k].tag));
		// Returns null, not an empty array, when nothing is missing.
		return e.isEmpty() ? null : (TabError[]) e.toArray(new TabError[e.size()]);
	}

	// numera as linhas preenchidas na coluna ordCol
	void numerar() {
		int n = 1;
		for (int i = 0; i < dados.size(); i++)
			((String[]) dados.elementAt(i))[ordCol] = isRowEmpty(i) ? "" : "" + n++;
		if (handler != null) handler.j.repaint();
	}

	String[] add_row() {
		String[] row = new_row();
		dados.add(row);
		if (handler != null) handler.fire();
		return row;
	}

	/**
	 * Marks the data dirty but does not call on_update for the removed cells.
	 */
	String[] del_row_at(int row) {
		String[] r = (String[]) dados.remove(row);
		if (handler != null) handler.fire();
		CBData.setDirty();
		return r;
	}

	// linha nova no fim
	boolean on_add_row() {
		// Fixed-row tables refuse. Needs a handler.
		if (handler.linhas_fixas) return false;
		stop_editing();
		add_row();
		CBData.setDirty();
		return true;
	}

	// linha nova antes da linha seleccionada
	boolean on_ins_row() {
		// With no row selected, nothing is inserted and the method returns false.
		int n = handler.j.getSelectedRow();
		if (handler.linhas_fixas || n < 0) return false;
		stop_editing();
		dados.insertElementAt(new_row(), n);
		handler.fire();
		CBData.setDirty();
		return true;
	}

	boolean on_del_row() {
		return on_del_row(true);
	}

	// apaga a linha seleccionada; completar: repõe linhas vazias até ao número inicial
	boolean on_del_row(boolean completar) {
		int n = handler.j.getSelectedRow();
		if (handler.linhas_fixas || n < 0) return false;
		stop_editing();
		del_row_at(n);
		// Adding one row is enough, since only one was removed.
		if (completar && dados.size() < df_nlines) add_row();
		return true;
	}

	// depois de ler um ficheiro: avisa on_update de todas as células
	void after_open() {
		for (int i = 0; i < dados.size(); i++) {
			String[] r = (String[]) dados.elementAt(i);
			// Passes the same value as new and old, so on_update can recompute derived cells
			// without seeing a change.
			for (int k = 0; k < cols.length; k++) on_update(cols[k].tag, i, r[k], r[k]);
		}
		if (handler != null) handler.fire();
	}

	void stop_editing() {
		if (handler != null) handler.stop_editing();
	}

	// XML dos dados interiores de uma linha
	String xmlPrintInternal(int row) {
		return "";
	}

	/**
	 * Every row is written, empty ones too, each inside Reg, with columns in cols order.
	 */
	String xmlPrint() {
		stop_editing();
		String xml = "";
		for (int i = 0; i < dados.size(); i++) {
			String[] r = (String[]) dados.elementAt(i);
			xml += "<Reg>\n";
			for (int k = 0; k < cols.length; k++) xml += xmlTag(cols[k].tag, r[k]);
			xml += xmlPrintInternal(i);
			xml += "</Reg>\n";
		}
		return xml;
	}

	void xmlBegin(String path) {
		// Each Reg under this table's tag moves to the next row, appending rows when the file has
		// more than the table.
		if (path.endsWith("/" + tag + "/Reg")) {
			xml_row++;
			while (dados.size() <= xml_row) add_row();
		}
	}

	void xmlValue(String path, String tag, String v) {
		int k = col(tag);
		// Values before the first Reg, outside a Reg, or for unknown columns are ignored. Cells
		// are set without on_update; after_open does that.
		if (k >= 0 && xml_row >= 0 && xml_row < dados.size() && path.endsWith("/Reg"))
			((String[]) dados.elementAt(xml_row))[k] = v;
	}
}
