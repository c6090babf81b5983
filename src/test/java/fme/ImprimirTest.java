package fme;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class ImprimirTest {

	@Before
	public void novo() throws Exception {
		Arranque.iniciar();
		CBData.clear();
	}

	static boolean pintado(BufferedImage img, int x0, int y0, int x1, int y1) {
		for (int x = x0; x < x1; x++)
			for (int y = y0; y < y1; y++)
				if (img.getRGB(x, y) != Color.WHITE.getRGB()) return true;
		return false;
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
