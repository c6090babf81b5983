/*
 * Checks validation across the whole candidatura. An empty one reports errors on each page, a
 * filled one reports none, and a row or project error names its line and leads the error dialog to
 * the right tab. textos flattens the nested message groups into plain strings and is also used by
 * the other tests.
 */
package fme;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class ValidarTest {

	@Before
	public void novo() throws Exception {
		Arranque.iniciar();
		CBData.clear();
	}

	/**
	 * Walks the group tree depth first, adding a group's own message texts before those of its
	 * subgroups. A group's owner replaces the inherited one for that group and everything below
	 * it; the same vector is filled and returned.
	 */
	static Vector textos(CHValid_Grp g, XMLDataHandler owner, Vector v) {
		if (g.owner != null) owner = g.owner;
		for (int i = 0; i < g.msgs.size(); i++) v.add(((CHValid_Msg) g.msgs.elementAt(i)).getText(owner));
		for (int i = 0; i < g.grps.size(); i++) textos((CHValid_Grp) g.grps.elementAt(i), owner, v);
		return v;
	}

	@Test
	public void umaCandidaturaVaziaTemErrosEmCadaPaginaEUmaPreenchidaNenhum() throws Exception {
		Vector erros = textos(fmeFrame.validar(), null, new Vector());
		assertTrue(erros.contains("Nome ou Designação Social - preenchimento obrigatório"));
		assertTrue(erros.contains("Declaração 1 (Sim ou Não) - preenchimento obrigatório"));
		assertTrue(erros.contains("Objectivos e estratégia de cooperação - preenchimento obrigatório"));
		assertTrue(erros.contains("Tabela encontra-se vazia"));
		assertTrue(erros.contains("Compromisso de organização do dossier - preenchimento obrigatório"));
		// No message may keep a '%' sign.
		for (int i = 0; i < erros.size(); i++) assertFalse(((String) erros.elementAt(i)).contains("%"));

		Preencher.candidatura();
		assertEquals(new Vector(), textos(fmeFrame.validar(), null, new Vector()));
		// With no errors, the menu validation action returns '-'.
		assertEquals("-", Arranque.frame.jMenuAccoes_Validar_actionPerformed(null));
	}

	@Test
	public void umErroDeLinhaDeTabelaDizALinhaEOErroLevaAoSeuSeparador() throws Exception {
		Preencher.candidatura();
		Preencher.celula(CBData.Organizacao, 1, "accao_d", "");
		Vector erros = textos(fmeFrame.validar(), null, new Vector());
		// Blanking the second row's action gives exactly two messages. The first names the row
		// counted from one and the missing field.
		assertEquals(2, erros.size());
		assertEquals("Linha 2 incompleta: Acção - preenchimento obrigatório", erros.elementAt(0));

		// da barra de ferramentas: só a página actual
		fmeFrame.contexto = "toolbar";
		try {
			Arranque.frame.mostrar("Docs");
			assertEquals(0, fmeFrame.validar().count());
		} finally {
			fmeFrame.contexto = "menu";
		}

		// o erro de um projecto leva ao separador do projecto e ao campo
		CBRegisto p = (CBRegisto) CBData.Organizacao.Lista_Planos.elementAt(1);
		p.getByName("dataFinal").setStringValue("2009-01-01");
		CHValid_Grp g = fmeFrame.validar();
		Dialog_Valid d = new Dialog_Valid(Arranque.frame, g);
		int i = 0;
		while (((Dialog_Valid.Linha) d.linhas.elementAt(i)).msg == null || ((Dialog_Valid.Linha) d.linhas.elementAt(i)).owner != p) i++;
		assertEquals("A \"Data Final\" não pode ser anterior à \"Data Inicial\"", ((Dialog_Valid.Linha) d.linhas.elementAt(i)).texto);
		d.jList_Erros.setSelectedIndex(i);
		// Following the error switches to the CurricInt_N page and selects tab 1, the second
		// project.
		d.jButton_Error.doClick();
		assertEquals("CurricInt_N", fmeFrame.Paginas.getTag());
		assertEquals(1, ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.getSelectedIndex());
		d.dispose();
	}
}
