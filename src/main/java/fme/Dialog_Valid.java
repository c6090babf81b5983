/*
 * Flattens a tree of CHValid_Grp into Linha rows and shows them in a non-modal dialog. Group
 * titles appear in bold, and messages are indented one level below their group. The error button,
 * or a double-click, passes the selected message and its owner to frame.ir_para. Print pages the
 * same rows with the dialog title on top.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

// Lista dos erros da validação, agrupados por página e registo
class Dialog_Valid extends JDialog implements Printable {

	// linha da lista: título de um grupo (msg == null) ou mensagem
	class Linha {
		String texto;
		int nivel;
		XMLDataHandler owner;
		CHValid_Msg msg;
		Linha(String texto, int nivel, XMLDataHandler owner, CHValid_Msg msg) {
			this.texto = texto; this.nivel = nivel; this.owner = owner; this.msg = msg;
		}
		/**
		 * Each level indents by four spaces.
		 */
		public String toString() {
			String s = "";
			for (int i = 0; i < nivel; i++) s += "    ";
			return s + texto;
		}
	}

	Vector linhas = new Vector();
	fmeFrame frame;
	JList jList_Erros;
	JButton jButton_Error = new JButton("Ir para o erro");
	JButton jButton_Print = new JButton("Imprimir");
	JButton jButton_Fechar = new JButton("Fechar");

	Dialog_Valid(fmeFrame frame, CHValid_Grp grp) {
		// The count in the title includes the messages of all nested groups.
		super(frame, "Validação - " + grp.count() + " erro(s)", false);
		this.frame = frame;
		// Starting at level -1 gives the root group no title line and puts its own messages at
		// level 0.
		juntar(grp, -1, null);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// só os grupos com mensagens
	private void juntar(CHValid_Grp g, int nivel, XMLDataHandler owner) {
		// Groups with no messages anywhere in their subtree add nothing.
		if (g.count() == 0) return;
		// A group without an owner inherits its nearest ancestor's owner. getText and ir_para use
		// it.
		if (g.owner != null) owner = g.owner;
		if (nivel >= 0) linhas.add(new Linha(g.title, nivel, owner, null));
		for (int i = 0; i < g.msgs.size(); i++) {
			CHValid_Msg m = (CHValid_Msg) g.msgs.elementAt(i);
			linhas.add(new Linha(m.getText(owner), nivel + 1, owner, m));
		}
		for (int i = 0; i < g.grps.size(); i++) juntar((CHValid_Grp) g.grps.elementAt(i), nivel + 1, owner);
	}

	private void jbInit() throws Exception {
		jList_Erros = new JList(linhas);
		jList_Erros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jList_Erros.setCellRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList l, Object v, int i, boolean s, boolean f) {
				JLabel c = (JLabel) super.getListCellRendererComponent(l, v, i, s, f);
				// Title lines (no message) use the bold font.
				c.setFont(((Linha) v).msg == null ? fmeFrame.letra_bold : fmeFrame.letra);
				return c;
			}
		});
		jList_Erros.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// A double-click acts like the error button.
				if (e.getClickCount() == 2) jButton_Error_actionPerformed(null);
			}
		});
		jButton_Error.addActionListener(new Dialog_Valid_jButton_Error_actionAdapter(this));
		jButton_Print.addActionListener(new Dialog_Valid_jButton_Print_actionAdapter(this));
		jButton_Fechar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { dispose(); }
		});
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.add(jButton_Error);
		botoes.add(jButton_Print);
		botoes.add(jButton_Fechar);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JScrollPane(jList_Erros), BorderLayout.CENTER);
		getContentPane().add(botoes, BorderLayout.SOUTH);
		setSize(640, 420);
		setLocationRelativeTo(frame);
	}

	void jButton_Error_actionPerformed(ActionEvent e) {
		Linha l = (Linha) jList_Erros.getSelectedValue();
		// Title lines carry no message, so only message lines can be opened.
		if (l == null || l.msg == null) {
			JOptionPane.showMessageDialog(this, "Seleccione um erro da lista.");
			return;
		}
		frame.ir_para(l.owner, l.msg);
	}

	void jButton_Print_actionPerformed(ActionEvent e) {
		PrinterJob pj = PrinterJob.getPrinterJob();
		pj.setPrintable(this);
		try {
			if (pj.printDialog()) pj.print();
		} catch (PrinterException ex) {
			JOptionPane.showMessageDialog(this, "Erro na impressão: " + ex.getMessage());
		}
	}

	public int print(Graphics g, PageFormat pf, int page) {
		// Lines per page: imageable height minus 30 for the title area, at 12 points a line. A
		// height of 648 gives (648 - 30) / 12 = 51.
		int por_folha = (int) (pf.getImageableHeight() - 30) / 12;
		// The job stops at the first page whose first line lies past the end. With no lines, even
		// page 0 returns NO_SUCH_PAGE.
		if (page * por_folha >= linhas.size()) return NO_SUCH_PAGE;
		g.translate((int) pf.getImageableX(), (int) pf.getImageableY());
		g.setFont(new Font("SansSerif", Font.BOLD, 10));
		g.drawString(getTitle(), 0, 12);
		for (int i = 0; i < por_folha && page * por_folha + i < linhas.size(); i++) {
			Linha l = (Linha) linhas.elementAt(page * por_folha + i);
			g.setFont(new Font("SansSerif", l.msg == null ? Font.BOLD : Font.PLAIN, 9));
			// The title baseline is at 12, and the first line's baseline is at 36.
			g.drawString(l.toString(), 0, 36 + 12 * i);
		}
		return PAGE_EXISTS;
	}
}
