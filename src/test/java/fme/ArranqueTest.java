package fme;

import static org.junit.Assert.*;

import org.junit.Test;

public class ArranqueTest {

	@Test
	public void asPaginasConfiguradasCarregamPorOrdemELigamOsSeusRegistos() throws Exception {
		Arranque.iniciar();
		// The order must match the pages configured in config.xml.
		String[] tags = {"Params", "IdPromotor", "ElegProm", "Estrategia", "CurricInt_N", "Docs"};
		assertEquals(tags.length, fmeFrame.Load.size());
		for (int i = 0; i < tags.length; i++) {
			fmePagina p = (fmePagina) fmeFrame.Load.elementAt(i);
			assertEquals(tags[i], p.tag);
			assertTrue(p.frame instanceof Pagina_Base);
		}
		assertTrue(CBData.Params.started && CBData.Promotor.started && CBData.DadosGerais.started && CBData.RegimeIva.started
				&& CBData.Linguas.started && CBData.ElegProm.started && CBData.Estrategia.started && CBData.RecursosHumanos.started
				&& CBData.Organizacao.started && CBData.Docs.started);
		assertEquals("Medida 3.4 Cooperação LEADER", CBData.Params.PAG.medida());
		// páginas de outros formulários da família: os seus registos ficam por iniciar
		assertNull(fmeFrame.Paginas.getPage("PACA"));
		assertFalse(CBData.Cronograma.started);
		assertFalse(CBData.EnquadraLog.started);
		// o projecto inicial da Organização tem o seu separador em Intenções de cooperação (também depois de Novo)
		CBData.clear();
		assertEquals(1, ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.getTabCount());
	}
}
