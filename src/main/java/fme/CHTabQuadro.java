package fme;

// Quadro: tabela de linhas fixas, com linhas que se podem tornar não editáveis (ex.: totais)
class CHTabQuadro extends CHTabela {

	boolean[] row_editable;

	CHTabQuadro() {
		linhas_fixas = true;
	}

	void start_rows() {
		row_editable = new boolean[tab.dados.size()];
		for (int i = 0; i < row_editable.length; i++) row_editable[i] = true;
	}

	/**
	 * Any row counts as editable before start_rows runs, and so does any row added after it.
	 */
	boolean row_editable(int row) {
		return row_editable == null || row >= row_editable.length || row_editable[row];
	}
}
