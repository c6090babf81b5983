/*
 * Fills a complete candidatura through the table models and field values. celula and campos are
 * the building blocks the other tests also use. candidatura fills every page and two projects,
 * each with its own plan, partnership and budget, and the validation tests expect it to leave no
 * errors.
 */
package fme;

// Preenche uma candidatura válida pelos campos e tabelas do programa (como o utilizador os muda)
class Preencher {

	/**
	 * Finds the view column that shows data column col by scanning handler.vis, which maps view
	 * positions to data columns, and writes through the table model. If the column is not in the
	 * view nothing is written; if it appears more than once, each position is set.
	 */
	static void celula(CBTabela t, int row, String col, Object v) {
		int c = t.col(col);
		for (int i = 0; i < t.handler.vis.length; i++)
			if (t.handler.vis[i] == c) t.handler.model.setValueAt(v, row, i);
	}

	/**
	 * Takes alternating tag and value arguments; an odd count reads past the array and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static void campos(CBRegisto r, String... tagValor) {
		for (int i = 0; i < tagValor.length; i += 2) r.getByName(tagValor[i]).setStringValue(tagValor[i + 1]);
	}

	static void candidatura() {
		campos(CBData.DadosGerais, "aut_dados", "1", "aut_dados2", "1");
		campos(CBData.Promotor, "denominacao", "ADL Baixo Alentejo", "benef", "1", "nome", "GAL Terras do Baixo Alentejo",
				"nif", "504123459", "nifap", "1234567", "morada", "Rua da Cooperação, 1", "localidade", "Beja",
				"cod_postal", "7800-123", "loc_postal", "Beja", "concelho", "0205", "telefone", "284000000",
				"telefax", "284000001", "email", "gal@example.pt", "caracjur", "01", "cae1", "94995", "nassociados", "94995",
				"nreuniao", "12", "data_reuniao", "2009-06-30", "resp_nome", "Ana Silva", "resp_funcao", "Coordenadora",
				"resp_telefone", "960000000", "resp_email", "ana@example.pt");
		campos(CBData.RegimeIva, "regime", "PR", "taxa", "35");
		celula(CBData.Linguas, 0, "lingua", "Inglês");
		celula(CBData.Linguas, 0, "oral", "B2 - Vantagem");
		celula(CBData.Linguas, 0, "leitura", "C1 - Autonomia");
		celula(CBData.Linguas, 0, "int_oral", "B1 - Limiar");
		celula(CBData.Linguas, 0, "prod_oral", "B1 - Limiar");
		celula(CBData.Linguas, 0, "escrita", "B2 - Vantagem");
		// Every ElegProm field is answered 'S', however many there are.
		for (int i = 0; i < CBData.ElegProm.Campos.size(); i++) ((CHCampo) CBData.ElegProm.Campos.elementAt(i)).setStringValue("S");
		campos(CBData.Estrategia, "txt_diagnostico", "Diagnóstico", "txt_objectivo", "Objectivos", "txt_maisvalia", "Mais valia – 1500 €");
		celula(CBData.RecursosHumanos, 0, "categoria", "Técnico superior");
		celula(CBData.RecursosHumanos, 0, "funcao", "Animação");
		celula(CBData.RecursosHumanos, 0, "habilit1", "Licenciatura");
		celula(CBData.RecursosHumanos, 0, "habilit2", "5 anos");
		// The first project row already exists after a clear, so on_add_row is called only for the
		// second. Each row's plan, partnership and budget are then read at the same index n.
		for (int n = 0; n < 2; n++) {
			if (n > 0) CBData.Organizacao.on_add_row();
			celula(CBData.Organizacao, n, "nome", "Projecto " + (n == 0 ? "Rotas do Montado" : "Mar e Serra"));
			celula(CBData.Organizacao, n, "accao_d", n == 0 ? "3.4.1 Cooperação interterritorial" : "3.4.2 Cooperação transnacional");
			campos((CBRegisto) CBData.Organizacao.Lista_Planos.elementAt(n), "txt_historico", "Histórico " + n, "txt_tematica", "Turismo",
					"txt_objectivos", "Objectivos " + n, "txt_descricao", "Descrição " + n, "dataInicial", "2009-10-01",
					"dataFinal", "2011-12-31", "investimento", "15000.00");
			CBTabela p = (CBTabela) CBData.Organizacao.Lista_Parcerias.elementAt(n);
			celula(p, 0, "designacao", "GAL Parceiro " + n);
			celula(p, 0, "territorio", "Mértola");
			celula(p, 0, "coordenador", Boolean.TRUE);
			celula(p, 0, "nac_gal", Boolean.TRUE);
			// Writes '10000.50' and '10001.50', the values the file test later reads back as the
			// budget totals.
			celula((CBTabela) CBData.Organizacao.Lista_Orcamentos.elementAt(n), 0, "estudos", "1000" + n + ".50");
		}
		campos(CBData.Docs, "visto", "1", "manter", "1");
	}
}
