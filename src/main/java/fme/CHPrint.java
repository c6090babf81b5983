package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

// Impressão de uma página: o conteúdo à largura do papel, em tantas folhas quantas a altura pede,
// com cabeçalho e rodapés em cada folha
class CHPrint implements Printable {

	/**
	 * Shared by all handlers. Each handler clones it, so an orientation change stays local.
	 */
	static PageFormat pf = null;
	// impressão de várias páginas num só trabalho: os handlers juntam-se aqui (null = imprimir já)
	static Vector lote = null;

	Pagina_Base page;
	int dx_expand = 0;
	int margem_x = 10;   // margem lateral (pontos)
	int margem_y = 50;   // faixa do cabeçalho e do rodapé (pontos)
	int largura = 0;     // largura do conteúdo (pixels) que ocupa a largura do papel
	String header = "", footer_medida = "", footer_pag = "", footer_promotor = null;
	PageFormat formato;
	Vector estado = null;  // limites dos componentes da página quando ela pediu a impressão

	CHPrint(Pagina_Base page) {
		this.page = page;
	}

	void start() {
		if (pf == null) {
			pf = new PageFormat();
			Paper a4 = new Paper();
			// A4 in points (1/72 inch), with 36-point margins: 595 - 72 = 523 wide, 842 - 72 = 770
			// high.
			a4.setSize(595, 842);
			a4.setImageableArea(36, 36, 523, 770);
			pf.setPaper(a4);
		}
		formato = (PageFormat) pf.clone();
		// Lays the page out before any measuring, since it may never have been shown.
		arranjar((JInternalFrame) page);
	}

	void setOrientation(int o) {
		formato.setOrientation(o);
	}

	void scaleToWidth(int w) {
		largura = w;
	}

	Container conteudo() {
		return ((JInternalFrame) page).getContentPane();
	}

	// dispõe os componentes de uma página que pode nunca ter sido mostrada (as tabelas com o seu cabeçalho)
	private static void arranjar(Component c) {
		// A table in a scroll pane that was never shown has no column header, so it is attached
		// here to be printed.
		if (c instanceof JScrollPane && ((JScrollPane) c).getViewport().getView() instanceof JTable
				&& (((JScrollPane) c).getColumnHeader() == null || ((JScrollPane) c).getColumnHeader().getView() == null))
			((JScrollPane) c).setColumnHeaderView(((JTable) ((JScrollPane) c).getViewport().getView()).getTableHeader());
		c.doLayout();
		if (c instanceof Container)
			for (int i = 0; i < ((Container) c).getComponentCount(); i++) arranjar(((Container) c).getComponent(i));
	}

	// os limites de um componente e dos que contém
	static Vector limites(Component c, Vector v) {
		v.add(new Object[] {c, c.getBounds()});
		if (c instanceof Container)
			for (int i = 0; i < ((Container) c).getComponentCount(); i++) limites(((Container) c).getComponent(i), v);
		return v;
	}

	static void repor(Vector limites) {
		for (int i = 0; limites != null && i < limites.size(); i++)
			((Component) ((Object[]) limites.elementAt(i))[0]).setBounds((Rectangle) ((Object[]) limites.elementAt(i))[1]);
	}

	/**
	 * Measures under the layout captured at the print request, then restores the current bounds.
	 * The height is the lowest bottom edge among visible top-level components.
	 */
	int altura() {
		Container c = conteudo();
		Vector antes = limites(c, new Vector());
		repor(estado);
		int h = 0;
		for (int i = 0; i < c.getComponentCount(); i++)
			if (c.getComponent(i).isVisible()) h = Math.max(h, c.getComponent(i).getY() + c.getComponent(i).getHeight());
		repor(antes);
		return h;
	}

	double escala(PageFormat f) {
		// Without a fixed width, uses the content width plus the widening, plus 5%. With 523
		// imageable, margins of 10 and content 700: 503 / 735 ≈ 0.684.
		int w = largura > 0 ? largura : (int) (1.05 * (conteudo().getWidth() + dx_expand));
		return (f.getImageableWidth() - 2 * margem_x) / w;
	}

	int folhas(PageFormat f) {
		double util = f.getImageableHeight() - 2 * margem_y;
		// Each sheet holds 770 - 100 = 670 points. 1500 px at 0.684 gives 1026, so 2 sheets. There
		// is always at least 1.
		return Math.max(1, (int) Math.ceil(altura() * escala(f) / util));
	}

	void print_page() {
		// Snapshot taken now, since the page may be resized before the job prints.
		estado = limites(conteudo(), new Vector());
		if (lote != null) {
			lote.add(this);
			return;
		}
		Vector v = new Vector();
		v.add(this);
		imprimir(v);
	}

	// um só trabalho de impressão para todos os handlers
	static void imprimir(Vector handlers) {
		Book book = new Book();
		for (int i = 0; i < handlers.size(); i++) {
			final CHPrint h = (CHPrint) handlers.elementAt(i);
			// The sheet count uses this handler's own format.
			for (int k = 0; k < h.folhas(h.formato); k++) {
				final int folha = k;
				book.append(new Printable() {
					public int print(Graphics g, PageFormat f, int n) throws PrinterException {
						// Each sheet is drawn by the page's print with the captured sheet index.
						// The index passed by the job is ignored.
						return h.page.print(g, f, folha);
					}
				}, h.formato);
			}
		}
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setJobName("Formulário PRODER");
		job.setPageable(book);
		try {
			// Nothing prints if the dialog is cancelled.
			if (job.printDialog()) job.print();
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(fmeMain.frame, "Erro na impressão: " + e.getMessage());
		}
	}

	public int print(Graphics g, PageFormat f, int i) {
		if (i >= folhas(f)) return NO_SUCH_PAGE;
		// Works on a copy, so the translate, clip and scale do not leak into the caller's
		// graphics.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(f.getImageableX(), f.getImageableY());
		int w = (int) f.getImageableWidth(), h = (int) f.getImageableHeight();
		g2.setColor(Color.BLACK);
		g2.setFont(new Font("SansSerif", Font.BOLD, 10));
		// The header sits 20 points above the content band, with a rule at 14.
		g2.drawString(header, margem_x, margem_y - 20);
		g2.drawLine(margem_x, margem_y - 14, w - margem_x, margem_y - 14);
		g2.setFont(new Font("SansSerif", Font.PLAIN, 8));
		g2.drawLine(margem_x, h - margem_y + 14, w - margem_x, h - margem_y + 14);
		g2.drawString(footer_medida, margem_x, h - margem_y + 26);
		if (footer_promotor != null) g2.drawString(footer_promotor, w / 2 - g2.getFontMetrics().stringWidth(footer_promotor) / 2, h - margem_y + 26);
		String p = footer_pag + " - " + (i + 1) + "/" + folhas(f);
		g2.drawString(p, w - margem_x - g2.getFontMetrics().stringWidth(p), h - margem_y + 26);

		Container c = conteudo();
		Vector antes = limites(c, new Vector());
		repor(estado);
		double s = escala(f);
		double util = h - 2 * margem_y;
		// Clips to the content band and shifts up by i bands, so sheet i shows the i-th slice.
		g2.clipRect(margem_x, margem_y, w - 2 * margem_x, (int) util);
		g2.translate(margem_x, margem_y - i * util);
		g2.scale(s, s);
		// The widening is temporary: repor(antes) undoes it.
		alargar(c, c, dx_expand);
		c.printAll(g2);
		repor(antes);
		g2.dispose();
		return PAGE_EXISTS;
	}

	// alarga as tabelas mais largas do que o seu painel (e os painéis que as contêm) para sairem inteiras
	private static void alargar(Container topo, Container c, int dx) {
		if (dx <= 0) return;
		for (int i = 0; i < c.getComponentCount(); i++) {
			Component k = c.getComponent(i);
			Component v = k instanceof JScrollPane ? ((JScrollPane) k).getViewport().getView() : null;
			// Widens by the table's hidden width, at most dx.
			int mais = v == null ? 0 : Math.min(dx, v.getWidth() - ((JScrollPane) k).getViewport().getWidth());
			if (mais > 0) {
				// Grows the scroll pane and each ancestor up to topo inclusive.
				for (Component a = k; a != null && a != topo.getParent(); a = a.getParent()) {
					a.setSize(a.getWidth() + mais, a.getHeight());
					a.doLayout();
				}
				arranjar(k);
			} else if (k instanceof Container) alargar(topo, (Container) k, dx);
		}
	}
}
