/*
 * Builds the GAL declarations on the ElegProm page from the ElegProm table. refresh lays out one
 * label and a Sim/Não pair of check boxes for each in-scope row, stacked down the panel, and
 * rebuilds Campos with one option field per row. It can be run again, and answers carry over by
 * tag. validar then requires an answer for every shown declaration.
 */
package fme;

import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

// Declarações do GAL: uma por linha da tabela ElegProm (código|texto|âmbito|nota) que se aplica ao âmbito, respondida Sim ou Não
class CBRegisto_ElegProm extends CBRegisto {

	public String getPagina() {
		return "ElegProm";
	}

	Frame_Declaracao PAG = null;
	Vector componentes = new Vector();

	CBRegisto_ElegProm() {
		tag = "ElegProm";
		PAG = (Frame_Declaracao) fmeFrame.Paginas.getPage("ElegProm");
		if (PAG == null) return;
		PAG.CBData_ElegProm = this;
		started = true;
		refresh();
	}

	// refaz a lista das declarações (mantém as respostas)
	void refresh() {
		// Components from the previous layout are removed first, so repeated refreshes do not
		// stack copies on the panel.
		for (int i = 0; i < componentes.size(); i++) PAG.getjPanel_Promotor().remove((JComponent) componentes.elementAt(i));
		componentes.clear();
		// The old fields are kept only so their answers can be copied onto new fields with the
		// same tag further down.
		Vector antes = Campos;
		Campos = new Vector();
		DocList notas = new DocList(this, CTabelas.ElegProm, PAG.getjPanel_Promotor(), 0, 0, 0, 0); // só junta as notas
		int top = PAG.get_promotor_top(), y = top;
		String[] opcoes = {"S", "N"};
		for (int i = 0; i < CTabelas.ElegProm.data_table.size(); i++) {
			String[] row = (String[]) CTabelas.ElegProm.data_table.elementAt(i);
			if (!CBData.no_ambito(row[2])) continue;
			JLabel l = DocList.texto(row[1] + notas.nota(row[3]), Frame_Declaracao.box_width - Frame_Declaracao.all_width - 12);
			l.setLocation(Frame_Declaracao.box_left + 6, y + 4);
			// Row height is the label height, at least 18, plus 8: a 30-pixel label gives 38, and
			// a short one-line label gives 26.
			int h = Math.max(l.getHeight(), 18) + 8;
			CHCampo_Opt c = new CHCampo_Opt("decl_" + row[0], opcoes, this);
			// The hidden box joins the group so the option can be cleared, since a ButtonGroup
			// otherwise keeps one box selected.
			c.dummy = new JCheckBox();
			ButtonGroup g = new ButtonGroup();
			g.add(c.dummy);
			for (int k = 0; k < 2; k++) {
				JCheckBox b = new JCheckBox();
				b.setHorizontalAlignment(SwingConstants.CENTER);
				// Box k sits at x = 501 + 62k, so Sim is at 501 and Não at 563.
				b.setBounds(500 + 62 * k + 1, y + 1, Frame_Declaracao.one_width - 2, h - 2);
				g.add(b);
				c.addComponent(b);
				PAG.getjPanel_Promotor().add(b, 0);
				componentes.add(b);
			}
			PAG.getjPanel_Promotor().add(l, 0);
			componentes.add(l);
			Campos.add(c);
			for (int k = 0; k < antes.size(); k++)
				if (((CHCampo) antes.elementAt(k)).tag.equals(c.tag)) c.setStringValue(((CHCampo) antes.elementAt(k)).getStringValue());
			y += h;
		}
		PAG.jLabel_Notas.setText("<html>" + notas.notas + "</html>");
		PAG.set_promotor_size(Math.max(y - top, 18), notas.n_notas);
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) err_list = new CHValid_Grp(this, "Declarações do GAL");
		extract();
		for (int i = 0; i < Campos.size(); i++) {
			CHCampo c = (CHCampo) Campos.elementAt(i);
			// Declarations are numbered by their position among the shown rows, not by their table
			// code.
			if (c.isEmpty()) err_list.add_msg(new CHValid_Msg(c.tag, "Declaração " + (i + 1) + " (Sim ou Não) - %o"));
		}
		return err_list;
	}
}
