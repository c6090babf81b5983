package fme;

import java.util.Vector;

// Grupo de mensagens de validação: de uma página (caption) ou de um registo/tabela (owner)
class CHValid_Grp {

	XMLDataHandler owner = null;
	String title;
	Vector msgs = new Vector();
	Vector grps = new Vector();

	CHValid_Grp(XMLDataHandler owner, String title) {
		this.owner = owner;
		this.title = title;
	}

	/**
	 * Page groups have no owner; their messages take the owner of the nearest enclosing group that
	 * has one.
	 */
	CHValid_Grp(String caption) {
		this.title = caption;
	}

	void add_msg(CHValid_Msg m) {
		msgs.add(m);
	}

	void add_grp(CHValid_Grp g) {
		// Null groups are ignored, so count and Dialog_Valid never meet a null.
		if (g != null) grps.add(g);
	}

	// número de mensagens, com as dos grupos interiores
	int count() {
		int n = msgs.size();
		for (int i = 0; i < grps.size(); i++) n += ((CHValid_Grp) grps.elementAt(i)).count();
		return n;
	}
}
