package fme;

import java.util.Vector;

// Vista filtrada de uma tabela: as listas de escolha mostram só as linhas com o valor do filtro na coluna dada
class CTabelaF1 extends CTabela {

	int filter_col = -1;
	String filter_value = null;

	CTabelaF1(CTabela base) {
		name = base.name;
		// Shares the base rows, so both tables see the same Vector.
		data_table = base.data_table;
	}

	void set_filter(int col, String value) {
		filter_col = col;
		filter_value = value;
	}

	void clear_filter() {
		filter_col = -1;
	}

	// lista vazia
	void clear_combo() {
		// A null filter value matches no row, since equals(null) is false, so the list comes out
		// empty.
		set_filter(0, null);
	}

	Vector rows() {
		if (filter_col < 0) return data_table;
		Vector r = new Vector();
		for (int i = 0; i < data_table.size(); i++) {
			String[] row = (String[]) data_table.elementAt(i);
			if (row.length > filter_col && row[filter_col].equals(filter_value)) r.add(row);
		}
		return r;
	}
}
