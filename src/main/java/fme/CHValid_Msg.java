package fme;

// Mensagem de validação: campo (tag) ou célula de tabela (TabError) e texto com %o (obrigatório) e %L (linha)
class CHValid_Msg {

	String tag = "";
	String text = null;
	TabError e = null;

	CHValid_Msg(String tag, String text) {
		this.tag = tag;
		this.text = text;
	}

	CHValid_Msg(TabError e) {
		this.e = e;
		this.tag = e.colTag;
	}

	CHValid_Msg(TabError e, String text) {
		this(e);
		this.text = text;
	}

	// texto final; owner é a tabela ou registo do grupo da mensagem
	String getText(XMLDataHandler owner) {
		String s = text;
		// With no text, e must be set; when the owner is a CBTabela, its cleaned column title
		// replaces the tag.
		if (s == null) {
			String col = e.colTag;
			if (owner instanceof CBTabela && e.col < ((CBTabela) owner).cols.length) {
				CHTabColModel c = ((CBTabela) owner).cols[e.col];
				if (c.title != null && c.title.length() > 0) col = fmeFrame.clean(c.title);
			}
			s = "Linha %L incompleta: " + col + " - %o";
		}
		// Rows are shown counting from 1: e.row 0 gives "Linha 1".
		if (e != null) s = s.replace("%L", "" + (e.row + 1));
		return s.replace("%o", "preenchimento obrigatório").trim();
	}
}
