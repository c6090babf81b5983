package fme;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class ImprimirTest {

	@Before
	public void novo() throws Exception {
		Arranque.iniciar();
		CBData.clear();
	}

	/**
	 * True if any pixel in [x0,x1) × [y0,y1) is not pure white.
	 */
	static boolean pintado(BufferedImage img, int x0, int y0, int x1, int y1) {
		for (int x = x0; x < x1; x++)
			for (int y = y0; y < y1; y++)
				if (img.getRGB(x, y) != Color.WHITE.getRGB()) return true;
		return false;
	}

	// desenha a folha de h onde cai o rectângulo r (coordenadas do conteúdo da página) e conta os pontos de r
	// que saem escuros (texto) e brancos: {escuros, brancos, total}
	static int[] folha(CHPrint h, Rectangle r) throws Exception {
		PageFormat pf = h.formato;
		// s scales page content to paper points. util is the content height of one sheet, the
		// imageable height less the top and bottom margins.
		double s = h.escala(pf), util = pf.getImageableHeight() - 2 * h.margem_y;
		// The sheet is the scaled top of r divided by util, rounded down. With util 700, a scaled
		// y of 1500 falls on sheet 2.
		int i = (int) (r.y * s / util);
		BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		h.page.print(g, pf, i);
		// Subtracting i * util moves r from whole-content coordinates onto sheet i.
		int x0 = (int) (pf.getImageableX() + h.margem_x + r.x * s), y0 = (int) (pf.getImageableY() + h.margem_y + r.y * s - i * util);
		int[] n = {0, 0, 0};
		for (int x = x0; x < x0 + r.width * s; x++)
			for (int y = y0; y < y0 + r.height * s; y++) {
				Color c = new Color(img.getRGB(x, y));
				// A pixel counts as dark text only if red, green and blue are all under 100.
				if (c.getRed() < 100 && c.getGreen() < 100 && c.getBlue() < 100) n[0]++;
				if (img.getRGB(x, y) == Color.WHITE.getRGB()) n[1]++;
				n[2]++;
			}
		return n;
	}

	static Rectangle no_conteudo(CHPrint h, Component k, Rectangle r) {
		// Assumes the printed page is a JInternalFrame.
		return SwingUtilities.convertRectangle(k, r, ((JInternalFrame) h.page).getContentPane());
	}

	@Test
	public void umProjectoImprimeOOrcamentoComTodasAsColunasSemFolhaVazia() throws Exception {
		Preencher.candidatura();
		CBTabela orc = (CBTabela) CBData.Organizacao.Lista_Orcamentos.elementAt(0);
		Preencher.celula(orc, 0, "promocao", "77.00");
		CHPrint h = (CHPrint) fmeFrame.preparar_impressao().elementAt(4);
		assertEquals("D", h.footer_pag);
		JTable t = orc.handler.j;
		int ultima = t.getColumnCount() - 1;
		// a última coluna, escondida para lá do painel no ecrã: o título e o valor saem no papel
		assertTrue(folha(h, no_conteudo(h, t.getTableHeader(), t.getTableHeader().getHeaderRect(ultima)))[0] > 0);
		assertTrue(folha(h, no_conteudo(h, t, t.getCellRect(0, ultima, false)))[0] > 0);
		// a última folha tem conteúdo
		double util = h.formato.getImageableHeight() - 2 * h.margem_y;
		// The scaled height must pass the start of the last sheet by more than 10 points. With 3
		// sheets of 700 it must exceed 1410.
		assertTrue(h.altura() * h.escala(h.formato) > (h.folhas(h.formato) - 1) * util + 10);
	}

	@Test
	public void naImpressaoDeTodasAsPaginasAPaginaASaiComOQuadroDaAssinatura() throws Exception {
		Preencher.candidatura();
		CHPrint h = (CHPrint) fmeFrame.preparar_impressao().elementAt(1);
		assertEquals("A", h.footer_pag);
		// o quadro da assinatura (o painel da data da reunião) é alargado a 147 px enquanto a página A se imprime
		Component quadro = CBData.Promotor.getByName("data_reuniao").getComponent().getParent();
		// The strip 130 px down lies within the frame only while it is widened to 147 px, so some
		// of its points must not be white.
		int[] n = folha(h, no_conteudo(h, quadro.getParent(), new Rectangle(quadro.getX() + 10, quadro.getY() + 130, 200, 10)));
		assertTrue(n[1] < n[2]);
	}

	@Test
	public void umaPaginaQueNaoEAMostradaImprimeAsTabelasComCabecalho() throws Exception {
		Preencher.candidatura();
		// Native peers are created without showing the frame. dispose in finally keeps them from
		// reaching other tests.
		Arranque.frame.addNotify();   // janela com os seus componentes nativos, como no ecrã (sem a mostrar)
		try {
			Arranque.frame.mostrar("Estrategia");
			// Switches pages so that page C is not the one shown when the batch is prepared.
			Arranque.frame.mostrar(0);
			CHPrint h = (CHPrint) fmeFrame.preparar_impressao().elementAt(3);
			assertEquals("C", h.footer_pag);
			JTable t = CBData.RecursosHumanos.handler.j;
			JScrollPane sp = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, t);
			Insets in = sp.getInsets();
			// a faixa do cabeçalho (fundo cinzento, não as células brancas da primeira linha)
			int[] n = folha(h, no_conteudo(h, sp.getParent(), new Rectangle(sp.getX() + in.left, sp.getY() + in.top + 2, 200, t.getTableHeader().getPreferredSize().height - 4)));
			// Fewer than half the points are white because the header band is grey.
			assertTrue(n[1] < n[2] / 2);
		} finally {
			Arranque.frame.dispose();
		}
	}

	@Test
	public void umaPaginaPreenchidaImprimeAsSuasFolhasComCabecalhoEConteudo() throws Exception {
		Preencher.candidatura();
		Vector lote = fmeFrame.preparar_impressao();
			// todas as páginas, com um separador por projecto, num só trabalho
			assertEquals(fmeFrame.Load.size() - 1 + 2, lote.size());
			CHPrint h = (CHPrint) lote.elementAt(1);
			assertEquals("Identificação do Promotor", h.header);
			assertEquals("A", h.footer_pag);
			assertEquals("GAL Terras do Baixo Alentejo", h.footer_promotor);

			Pagina_Base p = (Pagina_Base) fmeFrame.Paginas.getPage("IdPromotor");
			PageFormat pf = h.formato;
			int folhas = h.folhas(pf);
			assertTrue(folhas >= 2);
			// Goes one past the last sheet to check that index folhas gives NO_SUCH_PAGE.
			for (int i = 0; i <= folhas; i++) {
				BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
				Graphics2D g = img.createGraphics();
				g.setColor(Color.WHITE);
				g.fillRect(0, 0, img.getWidth(), img.getHeight());
				int r = p.print(g, pf, i);
				assertEquals(i < folhas ? Printable.PAGE_EXISTS : Printable.NO_SUCH_PAGE, r);
				if (i == 0) {
					int x = (int) pf.getImageableX(), y = (int) pf.getImageableY();
					assertTrue(pintado(img, x, y + 20, x + 300, y + 36));                      // cabeçalho
					assertTrue(pintado(img, x + 20, y + 60, x + 500, y + 400));                // conteúdo
				}
			}
	}
}
