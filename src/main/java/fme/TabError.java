package fme;

// Erro numa célula de uma tabela (linha e coluna do modelo)
class TabError {

	int row;
	int col;
	/**
	 * col is a model column. ir_para maps it to a view column through the table's vis array.
	 */
	String colTag;

	TabError(int row, int col, String colTag) {
		this.row = row;
		this.col = col;
		this.colTag = colTag;
	}
}
