/*
 * Holds a reference table as a Vector of String[] rows read from a UTF-8 resource, with lookups
 * and combo-box filling. rows() is what subclasses override to filter, and the combo fill goes
 * through it.
 */
package fme;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.JComboBox;

// Tabela de referência: linhas String[] lidas do recurso tabelas/<nome>.txt (colunas separadas por '|')
class CTabela {

	String name = "";
	Vector data_table = new Vector();

	CTabela() {
	}

	CTabela(String name) {
		this.name = name;
		try {
			InputStream in = CTabela.class.getResourceAsStream("tabelas/" + CTabelas.getConfigName(name) + ".txt");
			// A missing resource leaves the table empty, with no error.
			if (in == null) return;
			BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String linha;
			while ((linha = r.readLine()) != null)
				if (linha.trim().length() > 0 && !linha.startsWith("#")) data_table.add(linha.split("\\|", -1));
			r.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// linhas visíveis nas listas de escolha
	Vector rows() {
		return data_table;
	}

	String lookup(int keyCol, String key, int resultCol) {
		for (int i = 0; i < data_table.size(); i++) {
			String[] row = (String[]) data_table.elementAt(i);
			// Rows too short to hold both columns are skipped. The first match wins, and "" is
			// returned when nothing matches.
			if (row.length > Math.max(keyCol, resultCol) && row[keyCol].equals(key)) return row[resultCol];
		}
		return "";
	}

	String getDesign(String code) {
		return lookup(0, code, 1);
	}

	void _populateComboBox(JComboBox c) {
		_populateComboBox(c, null);
	}

	void _populateComboBox(JComboBox c, String selected) {
		c.removeAllItems();
		c.addItem("");
		Vector rows = rows();
		// Uses rows(), so a subclass filter applies, and shows column 1 after a leading empty
		// item.
		for (int i = 0; i < rows.size(); i++) c.addItem(((String[]) rows.elementAt(i))[1]);
		if (selected != null) c.setSelectedItem(selected);
	}
}
