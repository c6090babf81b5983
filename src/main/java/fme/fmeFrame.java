/*
 * Main window of the form: a list of page captions on the left picks which configured page frame
 * is shown in a scrolling panel on the right, and menus and a toolbar drive file, print,
 * validation and send actions. Pages come from the static Load vector, and the current index lives
 * in Paginas.actual, which validation, printing and clearing also read. The static contexto
 * switches validation and printing between all pages ("menu") and the current page ("toolbar");
 * na_pagina sets it and puts "menu" back in a finally block. File actions ask through
 * confirmar_perda when data is dirty, clear the data and the working folder before opening or
 * starting anew, and keep ficheiro as the target for Guardar.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;

// Janela principal: lista das páginas, página actual, menus e barra de ferramentas
public class fmeFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	static Font letra = new Font("Dialog", Font.PLAIN, 10);
	static Font letra_bold = new Font("Dialog", Font.BOLD, 10);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 11);
	static Font letra_pagina = new Font("Dialog", Font.BOLD, 14);
	static Font letra_grande = new Font("Dialog", Font.BOLD, 16);
	static Font letra_enorme = new Font("Dialog", Font.BOLD, 20);
	static Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);

	static Border bordo_gravado = BorderFactory.createEtchedBorder();
	static Border bordo_simples = BorderFactory.createLineBorder(Color.black, 1);
	static Border bordo_vazio = BorderFactory.createEmptyBorder(0, 0, 0, 0);
	static Border bordo_indentado = BorderFactory.createLoweredBevelBorder();
	static Border bordo_cinzento = BorderFactory.createLineBorder(Color.gray, 1);

	/**
	 * Only na_pagina sets "toolbar", and its finally restores "menu" even when the command throws,
	 * so validar and imprimir are never left limited to one page.
	 */
	static String contexto = "menu";   // "menu": todas as páginas; "toolbar": a página actual
	/**
	 * fmeMain.iniciar replaces this vector before the frame is built; getJList_Paginas copies the
	 * captions once, so the list index equals the Load index.
	 */
	static Vector Load = new Vector();  // fmePagina
	/**
	 * actual indexes Load and is the only record of the current page, read by pagina, validar,
	 * imprimir and getTag.
	 */
	static fmePaginas Paginas = new fmePaginas();

	/**
	 * Target of Guardar; null for a new candidatura or after a failed open, so Guardar falls
	 * through to Guardar como.
	 */
	File ficheiro = null;

	private JList jList_Paginas = null;
	private JPanel jPanel_Pagina = null;
	private JScrollPane jScrollPane_Pagina = null;
	private JMenuBar jMenuBar = null;
	private JMenu jMenuFicheiro = null;
	private JMenu jMenuAccoes = null;
	private JMenu jMenuAjuda = null;
	private JToolBar jToolBar = null;

	// texto de um rótulo sem HTML
	static String clean(String s) {
		if (s == null) return "";
		// Order matters: <br> becomes a space before the other tags are stripped, and &amp; is
		// decoded last so "&amp;lt;" ends as "&lt;" and not "<". Example: "A
		// -<br><b>Identificação</b>" gives "A - Identificação".
		return s.replaceAll("(?i)<br/?>", " ").replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
	}

	// texto (com <br>) centrado num rótulo
	static String centered(String s) {
		// s goes in as HTML, so <br> in it breaks lines.
		return "<html><div align='center'>" + s + "</div></html>";
	}

	public fmeFrame() {
		try {
			// Errors from jbInit are printed and not rethrown.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// The window does not close by itself; windowClosing calls sair, which keeps it open when
		// the user cancels at the unsaved-changes question.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { sair(); }
		});
		setJMenuBar(getJMenuBar_fme());
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(getJToolBar(), BorderLayout.NORTH);
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(getJList_Paginas()), getJScrollPane_Pagina());
		split.setDividerLocation(230);
		getContentPane().add(split, BorderLayout.CENTER);
		setSize(960, 720);
		setLocationRelativeTo(null);
		actualizar_titulo();
		// Selecting index 0 fires the list listener, which calls mostrar(0); the scroll pane and
		// panel already exist at this point, and mostrar needs them.
		getJList_Paginas().setSelectedIndex(0);
	}

	private JList getJList_Paginas() {
		if (jList_Paginas == null) {
			Vector captions = new Vector();
			for (int i = 0; i < Load.size(); i++) captions.add(((fmePagina) Load.elementAt(i)).caption);
			jList_Paginas = new JList(captions);
			jList_Paginas.setFont(letra_bold);
			jList_Paginas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jList_Paginas.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Skips intermediate adjusting events and the -1 of a cleared selection.
					if (!e.getValueIsAdjusting() && jList_Paginas.getSelectedIndex() >= 0) mostrar(jList_Paginas.getSelectedIndex());
				}
			});
		}
		return jList_Paginas;
	}

	private JScrollPane getJScrollPane_Pagina() {
		if (jScrollPane_Pagina == null) {
			// Null layout: mostrar places the page frame at (0,0) with explicit bounds and sets
			// the panel's preferred size so the scroll pane knows the extent.
			jPanel_Pagina = new JPanel(null);
			jScrollPane_Pagina = new JScrollPane(jPanel_Pagina);
			jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(16);
		}
		return jScrollPane_Pagina;
	}

	private JMenuItem item(String texto, ActionListener a) {
		JMenuItem m = new JMenuItem(texto);
		m.setFont(letra);
		m.addActionListener(a);
		return m;
	}

	private JMenuBar getJMenuBar_fme() {
		if (jMenuBar == null) {
			jMenuFicheiro = new JMenu("Ficheiro");
			jMenuFicheiro.add(item("Novo", new ActionListener() { public void actionPerformed(ActionEvent e) { novo(); } }));
			jMenuFicheiro.add(item("Abrir...", new ActionListener() { public void actionPerformed(ActionEvent e) { abrir(); } }));
			jMenuFicheiro.add(item("Guardar", new ActionListener() { public void actionPerformed(ActionEvent e) { guardar(); } }));
			jMenuFicheiro.add(item("Guardar como...", new ActionListener() { public void actionPerformed(ActionEvent e) { guardar_como(); } }));
			jMenuFicheiro.addSeparator();
			jMenuFicheiro.add(item("Imprimir", new ActionListener() { public void actionPerformed(ActionEvent e) { imprimir(); } }));
			jMenuFicheiro.addSeparator();
			jMenuFicheiro.add(item("Sair", new ActionListener() { public void actionPerformed(ActionEvent e) { sair(); } }));

			jMenuAccoes = new JMenu("Acções");
			jMenuAccoes.add(item("Validar", new fmeFrame_jMenuAccoes_Validar_actionAdapter(this)));
			jMenuAccoes.add(item("Enviar", new ActionListener() { public void actionPerformed(ActionEvent e) { enviar(); } }));

			jMenuAjuda = new JMenu("Ajuda");
			jMenuAjuda.add(item("Acerca", new ActionListener() { public void actionPerformed(ActionEvent e) { new fmeAcerca(); } }));

			jMenuBar = new JMenuBar();
			jMenuBar.add(jMenuFicheiro);
			jMenuBar.add(jMenuAccoes);
			jMenuBar.add(jMenuAjuda);
		}
		return jMenuBar;
	}

	private JButton botao(String texto, ActionListener a) {
		JButton b = new JButton(texto);
		b.setFont(letra);
		// Buttons do not take the focus, so a click leaves it in the field being edited.
		b.setFocusable(false);
		b.addActionListener(a);
		return b;
	}

	private JToolBar getJToolBar() {
		if (jToolBar == null) {
			jToolBar = new JToolBar();
			jToolBar.setFloatable(false);
			// Each button passes a command number to na_pagina: 0 print, 1 validate, 2 clear.
			jToolBar.add(botao("Imprimir página", new ActionListener() { public void actionPerformed(ActionEvent e) { na_pagina(0); } }));
			jToolBar.add(botao("Validar página", new ActionListener() { public void actionPerformed(ActionEvent e) { na_pagina(1); } }));
			jToolBar.add(botao("Limpar página", new ActionListener() { public void actionPerformed(ActionEvent e) { na_pagina(2); } }));
		}
		return jToolBar;
	}

	/////////////////////////////////////////////////////////// Páginas
	fmePagina pagina() {
		// Throws if Load is empty or actual is out of range.
		return (fmePagina) Load.elementAt(Paginas.actual);
	}

	void mostrar(int i) {
		CBData.stop_editing();
		Paginas.actual = i;
		JInternalFrame f = ((fmePagina) Load.elementAt(i)).frame;
		jPanel_Pagina.removeAll();
		Dimension d = f.getPreferredSize();
		// Keeps the larger of preferred and current size in each dimension; preferred 700x900 and
		// current 800x600 give 800x900, so a page never shrinks below a size it already had.
		d = new Dimension(Math.max(d.width, f.getWidth()), Math.max(d.height, f.getHeight()));
		f.setBounds(new Rectangle(0, 0, d.width, d.height));
		f.setVisible(true);
		jPanel_Pagina.add(f);
		jPanel_Pagina.setPreferredSize(d);
		jPanel_Pagina.revalidate();
		jPanel_Pagina.repaint();
		// Each page shown opens scrolled to its top-left corner.
		jScrollPane_Pagina.getViewport().setViewPosition(new java.awt.Point(0, 0));
		// Setting the selection fires the list listener, which calls mostrar again; the check
		// avoids that when the list already points at i.
		if (jList_Paginas.getSelectedIndex() != i) jList_Paginas.setSelectedIndex(i);
	}

	void mostrar(String tag) {
		// Shows each page whose tag matches; with duplicate tags the last one stays shown, and an
		// unknown tag changes nothing.
		for (int i = 0; i < Load.size(); i++)
			if (((fmePagina) Load.elementAt(i)).tag.equals(tag)) mostrar(i);
	}

	// vai para a página (e separador) do registo ou tabela e põe o cursor no campo ou célula da mensagem
	void ir_para(XMLDataHandler owner, CHValid_Msg m) {
		if (owner == null) return;
		// owner must be a CBRegisto or a CBTabela; any other subtype fails the cast.
		String tag = owner instanceof CBRegisto ? ((CBRegisto) owner).getPagina() : ((CBTabela) owner).getPagina();
		if (CBData.Organizacao.started) {
			// indexOf gives -1 where owner is absent, so the max is its position in whichever
			// Organização list holds it, and that picks the tab; absent from the first two and
			// third in Orcamentos gives max(-1, max(-1, 2)) = 2.
			int n = Math.max(CBData.Organizacao.Lista_Planos.indexOf(owner), Math.max(CBData.Organizacao.Lista_Parcerias.indexOf(owner), CBData.Organizacao.Lista_Orcamentos.indexOf(owner)));
			if (n >= 0) {
				tag = "CurricInt_N";
				mostrar(tag);
				((Frame_CurricInt_N) Paginas.getPage(tag)).jTabbedPane.setSelectedIndex(n);
			}
		}
		// Switches only when needed, since mostrar would reset the scroll position.
		if (!Paginas.getTag().equals(tag)) mostrar(tag);
		JComponent c = null;
		if (owner instanceof CBTabela && ((CBTabela) owner).handler != null) {
			CHTabela h = ((CBTabela) owner).handler;
			c = h.j;
			// Without a cell error the selection goes to row 0.
			int row = m.e == null ? 0 : m.e.row;
			int col = 0;
			// h.vis maps view columns to model columns; the loop finds the view index showing the
			// error's column, keeping 0 when none does. vis {0,2,3} with error column 3 gives view
			// column 2.
			for (int i = 0; m.e != null && i < h.vis.length; i++) if (h.vis[i] == m.e.col) col = i;
			// Selects only when the row still exists and the table has columns.
			if (row < h.j.getRowCount() && h.j.getColumnCount() > 0) h.j.changeSelection(row, col, false, false);
		} else if (owner instanceof CBRegisto && ((CBRegisto) owner).getByName(m.tag) != null) {
			c = ((CBRegisto) owner).getByName(m.tag).getComponent();
		}
		if (c != null) {
			final JComponent foco = c;
			foco.scrollRectToVisible(new Rectangle(0, 0, foco.getWidth(), foco.getHeight()));
			// The first call scrolls any scroll pane inside the page that holds the component; the
			// second converts its bounds to jPanel_Pagina coordinates to scroll the page itself.
			jPanel_Pagina.scrollRectToVisible(javax.swing.SwingUtilities.convertRectangle(foco.getParent(), foco.getBounds(), jPanel_Pagina));
			toFront();
			foco.requestFocus();
		}
	}

	/////////////////////////////////////////////////////////// Validação
	// mensagens de todas as páginas ("menu") ou da página actual ("toolbar")
	static CHValid_Grp validar() {
		// Page groups are added in Load order, so messages follow the page order.
		CBData.stop_editing();
		CHValid_Grp grp = new CHValid_Grp("Validação");
		for (int i = 0; i < Load.size(); i++)
			if (!contexto.equals("toolbar") || i == Paginas.actual)
				grp.add_grp(((Pagina_Base) ((fmePagina) Load.elementAt(i)).frame).validar_pg());
		return grp;
	}

	// "-" quando não há erros
	String jMenuAccoes_Validar_actionPerformed(ActionEvent e) {
		CHValid_Grp grp = validar();
		// Returns the message count as text, or "-" with no dialog when there are none; na_pagina
		// relies on "-" to show its no-errors message.
		if (grp.count() == 0) return "-";
		new Dialog_Valid(this, grp).setVisible(true);
		return "" + grp.count();
	}

	// comandos da barra de ferramentas: só a página actual (e o separador seleccionado)
	void na_pagina(int comando) {
		contexto = "toolbar";
		try {
			if (comando == 0) imprimir();
			if (comando == 1 && jMenuAccoes_Validar_actionPerformed(null).equals("-"))
				JOptionPane.showMessageDialog(this, "Não foram detectados erros.", "Validação da página", JOptionPane.INFORMATION_MESSAGE);
			if (comando == 2) limpar_pagina();
		} finally {
			contexto = "menu";
		}
	}

	/////////////////////////////////////////////////////////// Impressão
	void imprimir() {
		CBData.stop_editing();
		if (contexto.equals("toolbar")) {
			((Pagina_Base) pagina().frame).print_page();
			return;
		}
		CHPrint.imprimir(preparar_impressao());
	}

	// a impressão de cada página (e de cada separador), para um só trabalho
	static Vector preparar_impressao() {
		int actual = Paginas.actual;
		CHPrint.lote = new Vector();
		try {
			for (int i = 0; i < Load.size(); i++) {
				// Each page prints with Paginas.actual set to its own index; CHPrint.lote, filled
				// by the print_page calls, is returned after the loop.
				Paginas.actual = i;
				((Pagina_Base) ((fmePagina) Load.elementAt(i)).frame).print_page();
			}
			return CHPrint.lote;
		} finally {
			// Runs even when a page fails: the current page is restored and lote set back to null.
			Paginas.actual = actual;
			CHPrint.lote = null;
		}
	}

	void limpar_pagina() {
		CBData.stop_editing();
		((Pagina_Base) pagina().frame).clear_page();
		// Shows the same index again so the cleared page is laid out anew and scrolled to the top.
		mostrar(Paginas.actual);
	}

	/////////////////////////////////////////////////////////// Ficheiro
	void actualizar_titulo() {
		setTitle("Formulário PRODER - Medida " + CBData.medida + (ficheiro == null ? "" : " - " + ficheiro.getName()));
	}

	// pergunta antes de perder alterações não guardadas; false = desistir
	boolean confirmar_perda() {
		if (!CBData.dirty) return true;
		int r = JOptionPane.showConfirmDialog(this, "A candidatura tem alterações que não foram guardadas.\nQuer guardá-las?", "Alterações por guardar", JOptionPane.YES_NO_CANCEL_OPTION);
		// Yes continues only if saving succeeded, and a cancelled Guardar como returns false;
		// Cancel or closing the dialog also return false.
		if (r == JOptionPane.YES_OPTION) return guardar();
		return r == JOptionPane.NO_OPTION;
	}

	void novo() {
		if (!confirmar_perda()) return;
		CBData.clear();
		// The working folder is emptied along with the data before the first page is shown.
		esvaziar_pasta();
		ficheiro = null;
		actualizar_titulo();
		mostrar(0);
	}

	private JFileChooser escolher() {
		// Starts in the folder of the current file, or the default folder when there is none.
		JFileChooser fc = new JFileChooser(ficheiro == null ? null : ficheiro.getParentFile());
		fc.setFileFilter(new FileNameExtensionFilter("Candidaturas (*." + CBData.extensao + ")", CBData.extensao));
		return fc;
	}

	void abrir() {
		if (!confirmar_perda()) return;
		JFileChooser fc = escolher();
		if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
		try {
			abrir(fc.getSelectedFile());
			// Set only after a successful read.
			ficheiro = fc.getSelectedFile();
		} catch (Exception e) {
			ficheiro = null;   // ficou uma candidatura vazia: Guardar não a grava sobre o ficheiro anterior
			JOptionPane.showMessageDialog(this, e.getMessage(), "Abrir", JOptionPane.ERROR_MESSAGE);
		}
		actualizar_titulo();
		mostrar(0);
		// mostrar(0) first, then the page named by CBData.pagina; an unknown tag leaves the first
		// page shown.
		mostrar(CBData.pagina);
	}

	// lê uma candidatura gravada; se não servir, fica uma candidatura vazia
	static void abrir(File f) throws Exception {
		// Cleared before reading so nothing of the previous candidatura mixes in.
		CBData.clear();
		esvaziar_pasta();
		try {
			CBData.before_open();
			XMLParser.Open(f);
			CBData.after_open();
		} catch (Exception e) {
			// On failure the reading flag is turned off, hconfig runs again, and data and folder
			// are cleared again before the exception goes to the caller.
			CBData.reading_xml = false;
			CBData.hconfig();
			CBData.clear();
			esvaziar_pasta();
			throw e;
		}
	}

	// a pasta de trabalho fica sem nada de outra candidatura ou de um ficheiro recusado
	static void esvaziar_pasta() {
		File[] l = fmeMain.TempFolder.listFiles();
		// Deletes each top-level entry of TempFolder, keeping the folder itself.
		for (int i = 0; i < l.length; i++) FileUtil.delete(l[i]);
	}

	boolean guardar() {
		if (ficheiro == null) return guardar_como();
		CBData.stop_editing();
		return CBData.xml_parser.saveInFile(ficheiro);
	}

	boolean guardar_como() {
		JFileChooser fc = escolher();
		if (fc.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) return false;
		File f = fc.getSelectedFile();
		// Appends the extension when missing, compared without case: with extensao "cand",
		// "a.CAND" is kept and "a" becomes "a.cand".
		if (!f.getName().toLowerCase().endsWith("." + CBData.extensao)) f = new File(f.getPath() + "." + CBData.extensao);
		// Asked after the extension is added, so it checks the file that will really be written.
		if (f.exists() && JOptionPane.showConfirmDialog(this, "O ficheiro " + f.getName() + " já existe. Quer substituí-lo?", "Guardar como", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) return false;
		CBData.stop_editing();
		if (!CBData.xml_parser.saveInFile(f)) return false;
		// ficheiro and the title change only after a successful save.
		ficheiro = f;
		actualizar_titulo();
		return true;
	}

	void sair() {
		if (!confirmar_perda()) return;
		dispose();
		// The shutdown hook from fmeMain.iniciar deletes the temporary folder on exit.
		System.exit(0);
	}

	/////////////////////////////////////////////////////////// Envio
	void enviar() {
		CEnvio d = new CEnvio(this, "Enviar Candidatura", true);
		// Published through CHEnvio.dialogo before being shown.
		CHEnvio.dialogo = d;
		d.jLabel_T.setText(CBData.T);
		// Labels and the print button follow a non-empty CBData.T: with no reference they are
		// hidden or disabled.
		d.jLabel_Enviada.setVisible(CBData.T.length() > 0);
		d.jLabel_T.setVisible(CBData.T.length() > 0);
		d.jButton_Print.setEnabled(CBData.T.length() > 0);   // o recibo só existe com uma referência
		d.setSize(570, 370);
		d.setLocationRelativeTo(this);
		d.setVisible(true);
	}
}
