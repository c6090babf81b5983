/*
 * Drives the project (Organizacao) table with key presses and cell edits. It checks that the
 * CurricInt_N page keeps one tab per project row, and that each project's budget, plan and
 * partnership stay at the same index as rows are inserted and deleted. It also checks the
 * validation messages for tables, dates, languages and text length, and how amounts typed in
 * different formats are parsed and formatted. Each test first calls Arranque.iniciar() and
 * CBData.clear(), which resets the shared static CBData state before the page is looked up.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class EstrategiaTest {

	/**
	 * Page with one tab per project row. It is fetched in novo after the data is cleared and is
	 * read by the assertions on tab counts, titles and tooltips.
	 */
	Frame_CurricInt_N intencoes;

	@Before
	public void novo() throws Exception {
		Arranque.iniciar();
		// After a clear there is a single empty project row, so the first test writes row 0 before
		// adding row 1.
		CBData.clear();
		intencoes = (Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N");
	}

	/**
	 * Simulates a key press on the project table. It builds a KEY_PRESSED event with the given key
	 * code and modifier mask and hands it only to the table's TableKeyListener instances, so no
	 * other listener or focus handling takes part.
	 */
	void tecla(int codigo, int mod) {
		JTable_Tip t = CBData.Organizacao.handler.j;
		KeyEvent e = new KeyEvent(t, KeyEvent.KEY_PRESSED, 0, mod, codigo, KeyEvent.CHAR_UNDEFINED);
		for (java.awt.event.KeyListener l : t.getKeyListeners()) if (l instanceof TableKeyListener) l.keyPressed(e);
	}

	@Test
	public void cadaProjectoTemOSeuSeparadorEOOrcamentoSomaAsColunas() {
		Preencher.celula(CBData.Organizacao, 0, "nome", "Rotas");
		tecla(KeyEvent.VK_INSERT, KeyEvent.CTRL_DOWN_MASK);                // acrescenta no fim
		Preencher.celula(CBData.Organizacao, 1, "nome", "Caminhos do Mar e da Serra");
		Preencher.celula(CBData.Organizacao, 1, "accao_d", "3.4.2 Cooperação transnacional");
		// After Ctrl+Insert there are two projects. The expected tab title keeps just the first
		// word followed by '...', while the tooltip holds the full name joined to the action text
		// with '-'.
		assertEquals(2, intencoes.jTabbedPane.getTabCount());
		assertEquals("1 - Rotas", intencoes.jTabbedPane.getTitleAt(0));
		assertEquals("2 - Caminhos...", intencoes.jTabbedPane.getTitleAt(1));
		assertEquals("2 - Caminhos do Mar e da Serra-3.4.2 Cooperação transnacional", intencoes.jTabbedPane.getToolTipTextAt(1));
		// The action code comes from the chosen description: '3.4.2 Cooperação transnacional' is
		// expected to store '2'.
		assertEquals("2", CBData.Organizacao.getColValue("accao", 1));

		// Budget of the second project; Lista_Orcamentos is indexed in step with the project rows.
		CBTabela_Orcamento orc = (CBTabela_Orcamento) CBData.Organizacao.Lista_Orcamentos.elementAt(1);
		// Amounts may use a decimal comma with dot grouping or a plain decimal point. 1250.50 +
		// 749.5 gives '2000.00' in row 13, which is expected to hold the column totals with two
		// decimals and not be editable.
		Preencher.celula(orc, 0, "estudos", "1.250,50");
		Preencher.celula(orc, 3, "estudos", "749.5");
		Preencher.celula(orc, 3, "software", "100");
		assertEquals("2000.00", orc.getColValue("estudos", 13));
		assertEquals("100.00", orc.getColValue("software", 13));
		assertFalse(orc.handler.model.isCellEditable(13, 1));

		// inserir antes do primeiro e apagar: cada separador fica com os seus dados
		CBData.Organizacao.handler.j.getSelectionModel().setSelectionInterval(0, 0);
		// Plain Insert with row 0 selected adds a project before it. The same budget object, not a
		// copy, moves from index 1 to index 2.
		tecla(KeyEvent.VK_INSERT, 0);
		assertEquals(3, intencoes.jTabbedPane.getTabCount());
		assertSame(orc, CBData.Organizacao.Lista_Orcamentos.elementAt(2));
		CBData.Organizacao.handler.j.getSelectionModel().setSelectionInterval(0, 0);
		// Ctrl+Delete removes the selected first row and the budget returns to index 1. The plan
		// and partnership at that index must share the budget's PAG, which shows the three lists
		// stayed aligned.
		tecla(KeyEvent.VK_DELETE, KeyEvent.CTRL_DOWN_MASK);
		assertEquals(2, intencoes.jTabbedPane.getTabCount());
		assertSame(orc, CBData.Organizacao.Lista_Orcamentos.elementAt(1));
		assertEquals("2 - Caminhos...", intencoes.jTabbedPane.getTitleAt(1));
		assertSame(((CBRegisto_PlanoCooperacao) CBData.Organizacao.Lista_Planos.elementAt(1)).PAG, orc.PAG);
		assertSame(((CBTabela_Parceria) CBData.Organizacao.Lista_Parcerias.elementAt(1)).PAG, orc.PAG);
	}

	@Test
	public void asRegrasDasTabelasEDasDatas() {
		// A new candidatura has an empty project table, which the Organizacao validation reports.
		assertTrue(ValidarTest.textos(CBData.Organizacao.validar(null), null, new Vector()).contains("Tabela encontra-se vazia"));

		CBTabela_Parceria p = (CBTabela_Parceria) CBData.Organizacao.Lista_Parcerias.elementAt(0);
		Preencher.celula(p, 0, "designacao", "GAL Raia");
		// Naming a partner without marking any row as coordinator is reported.
		assertTrue(ValidarTest.textos(p.validar(null, null), null, new Vector()).contains("Deve identificar o GAL Coordenador - preenchimento obrigatório"));
		// Row 1 gets the coordinator and both GAL flags but no designation or territory, so the
		// missing designation and territory must be reported.
		Preencher.celula(p, 1, "coordenador", Boolean.TRUE);
		Preencher.celula(p, 1, "nac_gal", Boolean.TRUE);
		Preencher.celula(p, 1, "trans_gal", Boolean.TRUE);
		Vector e = ValidarTest.textos(p.validar(null, null), null, new Vector());
		assertTrue(e.contains("Deve preencher Designação e o Território - preenchimento obrigatório"));
		assertTrue(e.contains("Deve preencher pelo uma das  Nacional-GAL ou Transnacional-GAL - preenchimento obrigatório"));

		CBRegisto_PlanoCooperacao pc = (CBRegisto_PlanoCooperacao) CBData.Organizacao.Lista_Planos.elementAt(0);
		// A start before 2009-01-01 and an end before the start each produce their own message.
		// The texts are compared literally, including the quoted field names.
		Preencher.campos(pc, "dataInicial", "2008-12-31", "dataFinal", "2008-06-01");
		e = ValidarTest.textos(pc.validar(null), null, new Vector());
		assertTrue(e.contains("A \"Data Inicial\" não pode ser anterior a \"2009-01-01\""));
		assertTrue(e.contains("A \"Data Final\" não pode ser anterior à \"Data Inicial\""));
		Preencher.campos(pc, "dataFinal", "");
		// With the final date emptied, any message about it must carry the tag dataFinal, naming
		// the field it refers to.
		CHValid_Grp g = pc.validar(null);
		for (int i = 0; i < g.msgs.size(); i++)
			if (((CHValid_Msg) g.msgs.elementAt(i)).text.startsWith("Deverá indicar a data final"))
				assertEquals("dataFinal", ((CHValid_Msg) g.msgs.elementAt(i)).tag);

		// um orçamento sem montantes (nem depois de apagar um) é um erro; um só na última coluna basta
		CBTabela_Orcamento orc = (CBTabela_Orcamento) CBData.Organizacao.Lista_Orcamentos.elementAt(0);
		String semMontantes = "Deve preecher pelo menos uma célula - preenchimento obrigatório";
		Preencher.celula(orc, 0, "estudos", "10");
		Preencher.celula(orc, 0, "estudos", "");
		assertTrue(ValidarTest.textos(orc.validar(null, null), null, new Vector()).contains(semMontantes));
		// A value in row 2 alone is enough to satisfy the check.
		Preencher.celula(orc, 2, "promocao", "55");
		assertFalse(ValidarTest.textos(orc.validar(null, null), null, new Vector()).contains(semMontantes));

		// uma língua só conta com a linha completa
		Preencher.celula(CBData.Linguas, 0, "lingua", "Inglês");
		// The language plus three of the five level columns is still not a complete line;
		// prod_oral and escrita complete it.
		for (String c : new String[] { "oral", "leitura", "int_oral" }) Preencher.celula(CBData.Linguas, 0, c, "B1 - Limiar");
		String semLingua = "Deve preecher pelo menos uma linha completa - preenchimento obrigatório";
		assertTrue(ValidarTest.textos(CBData.Linguas.validar(null, null), null, new Vector()).contains(semLingua));
		Preencher.celula(CBData.Linguas, 0, "prod_oral", "B1 - Limiar");
		Preencher.celula(CBData.Linguas, 0, "escrita", "B1 - Limiar");
		assertFalse(ValidarTest.textos(CBData.Linguas.validar(null, null), null, new Vector()).contains(semLingua));
		// 10001 characters, one past the 10000 limit named in the expected message.
		StringBuffer longo = new StringBuffer();
		for (int i = 0; i < 10001; i++) longo.append('x');
		Preencher.campos(CBData.Estrategia, "txt_objectivo", longo.toString());
		assertTrue(ValidarTest.textos(CBData.Estrategia.validar(null), null, new Vector())
				.contains("Objectivos e estratégia de cooperação. Tamanho máximo: 10000 caracteres - preenchimento obrigatório"));

		// montantes como escritos
		assertEquals(1234.5, _lib.to_double("1.234,50"), 0);
		// to_double accepts dot grouping with a decimal comma, a plain decimal point, and space
		// grouping with surrounding blanks, all giving 1234.5. Empty or non-numeric text gives 0
		// rather than an exception, and to_string always writes two decimals with a point.
		assertEquals(1234.5, _lib.to_double("1234.5"), 0);
		assertEquals(1234.5, _lib.to_double(" 1 234,5 "), 0);
		assertEquals(0, _lib.to_double(""), 0);
		assertEquals(0, _lib.to_double("abc"), 0);
		assertEquals("1234.50", _lib.to_string(1234.5));
		assertEquals("0.00", _lib.to_string(0));
		// VLD_VALOR_S refuses '12,345' and '-5'. Its formata rewrites '1.234,5' into point-decimal
		// form with two places.
		assertNotNull(CFLib.VLD_VALOR_S.valida("12,345"));
		assertNotNull(CFLib.VLD_VALOR_S.valida("-5"));
		assertEquals("1234.50", CFLib.VLD_VALOR_S.formata("1.234,5"));
	}
}
