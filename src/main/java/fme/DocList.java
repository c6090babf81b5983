package fme;

import java.awt.Insets;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.View;

// Lista de documentos de uma página: uma linha por documento da tabela (código|texto|âmbito|nota) que se aplica
// ao âmbito da candidatura, com o botão que anexa ficheiros ao documento na coluna da direita
class DocList {

	CBRegisto owner;
	CTabela list;
	JPanel panel;
	int left, width, colWidth;
	String notas = "";
	int height = 0;
	int n_notas = 0;
	Vector componentes = new Vector();

	DocList(CBRegisto owner, CTabela list, JPanel panel, int top, int left, int width, int colWidth) {
		this.owner = owner;
		this.list = list;
		this.panel = panel;
		this.left = left;
		this.width = width;
		this.colWidth = colWidth;
	}

	void refresh(int top) {
		// Components from the previous refresh are removed first, so calling it again rebuilds the
		// list.
		for (int i = 0; i < componentes.size(); i++) panel.remove((JComponent) componentes.elementAt(i));
		componentes.clear();
		notas = "";
		n_notas = 0;
		int y = top;
		for (int i = 0; i < list.data_table.size(); i++) {
			final String[] row = (String[]) list.data_table.elementAt(i);
			// Column 2 holds the scope; rows outside the application's scope get no line.
			if (!CBData.no_ambito(row[2])) continue;
			// The label leaves colWidth plus 8 pixels free for the button column.
			JLabel l = texto(row[1] + nota(row[3]), width - colWidth - 8);
			l.setLocation(left + 4, y + 3);
			final DocButton b = new DocButton("Anexar");
			b.setFont(fmeFrame.letra_pequena);
			b.setMargin(new Insets(0, 0, 0, 0));
			b.setBounds(left + width - colWidth + 3, y + 3, colWidth - 6, 18);
			add(l);
			add(b);
			String tag = "doc_" + row[0];
			CHCampo c = owner.getByName(tag);
			// An existing field with this tag is replaced; its value moves to the new field once
			// that field is added.
			if (c != null) owner.Campos.remove(c);
			final CHCampo campo = new CHCampo(tag, null, owner) {
				String getStringValue() { return b.getFolderName(); }
				void setStringValue(String s) {
					// An empty value deletes the attached folder from disk and forgets it.
					if (s.length() > 0) b.setFolderName(s);
					else if (b.folder != null) {
						b.removeFolder();
						FileUtil.delete(b.folder);
						b.folder = null;
					}
				}
				JComponent getComponent() { return b; }
			};
			owner.Campos.add(campo);
			// anexar, substituir e retirar documentos (os itens da lista do botão) mudam a candidatura
			b.popup.addContainerListener(new ContainerListener() {
				public void componentAdded(ContainerEvent e) { campo.changed(); }
				public void componentRemoved(ContainerEvent e) { campo.changed(); }
			});
			// Restoring the old value keeps the attachments across refreshes.
			if (c != null) owner.getByName(tag).setStringValue(c.getStringValue());
			// Each row is as tall as its label, at least 18 for the button, plus 6 of spacing.
			y += Math.max(l.getHeight(), 18) + 6;
		}
		height = y - top;
	}

	private void add(JComponent c) {
		// Index 0 puts the new component in front of those already in the panel.
		panel.add(c, 0);
		componentes.add(c);
	}

	// marca de nota no texto e nota na lista das notas
	String nota(String texto) {
		// An empty note adds no mark; otherwise each note gets the next number, so the second
		// gives " (2)".
		if (texto == null || texto.length() == 0) return "";
		n_notas++;
		notas += (notas.length() > 0 ? "<br>" : "") + "(" + n_notas + ") " + texto;
		return " <sup>(" + n_notas + ")</sup>";
	}

	// rótulo com texto em HTML, com a altura que o texto pede nesta largura
	static JLabel texto(String html, int width) {
		JLabel l = new JLabel("<html>" + html + "</html>");
		l.setFont(fmeFrame.letra);
		l.setVerticalAlignment(JLabel.TOP);
		View v = (View) l.getClientProperty(BasicHTML.propertyKey);
		// Setting the width first makes the preferred height follow the wrapped text.
		v.setSize(width, 0);
		l.setSize(width, (int) Math.ceil(v.getPreferredSpan(View.Y_AXIS)));
		return l;
	}
}
