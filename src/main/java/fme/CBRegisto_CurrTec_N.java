package fme;

import java.util.Vector;

class CBRegisto_CurrTec_N extends CBRegisto {
	Frame_CurrTec_N PAG;
	public String getPagina() {
		return "CurrTec_N";
	}

	Vector Lista_Curricula = new Vector();

	/**
	 * Returns before initialize when the page is absent, so there are no rows.
	 */
	CBRegisto_CurrTec_N() {
		PAG = (Frame_CurrTec_N) fmeFrame.Paginas.getPage(getPagina());
        if (PAG == null) return;
        initialize();
	}
	
	CBRegisto_CurrTec_N(Frame_CurrTec_N page) {
		PAG = page;
		initialize();
	}
	
	/**
	 * Rows are added to the page registered as "CurrTec_N", which must exist even when a page was
	 * passed in.
	 */
	void initialize() {
		tag = "CurrTec_N";
		started = true;
		// insertElementAt requires n <= size, so rows must be added in ascending order from 0.
		// This order is also the order written to XML and restored by getHandler.
		adicionar_linha(0,"DRAP","IDENTIFICAÇÃO DA DRAP (2ª DRAP caso exista)");
		adicionar_linha(1,"DGRF","IDENTIFICAÇÃO DA DGRF");
		adicionar_linha(2,"ICNB","IDENTIFICAÇÃO DA ICNB");
		adicionar_linha(3,"ONGA","IDENTIFICAÇÃO DA ONGA");
		adicionar_linha(4, "ORG1", "IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRICOLAS OU FLORESTAIS 1");
		adicionar_linha(5, "ORG2", "IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRIC0LAS OU FLORESTAIS 2");
		adicionar_linha(6, "ORG3", "IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRIC0LAS OU FLORESTAIS 3");
		adicionar_linha(7, "ORG4", "IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRIC0LAS OU FLORESTAIS 4");
		adicionar_linha(8, "ORG5", "IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRIC0LAS OU FLORESTAIS 5");
		adicionar_linha(9, "ORG6", "IDENTIFICAÇÃO DA ORGANIZAÇÃO REPRESENTATIVA DOS PRODUTORES AGRIC0LAS OU FLORESTAIS 6");
	}
	
	void adicionar_linha(int n, String titulo, String titulo2) {
		Frame_CurrTec_N curr_N = (Frame_CurrTec_N) fmeFrame.Paginas.getPage("CurrTec_N");
		Frame_CurrTec curr = curr_N.nova_pagina(titulo,n);
		curr.jLabel_CurrTec.setText(titulo2);
		Lista_Curricula.insertElementAt(new CBRegisto_CurrTec(curr), n);
		curr.getJTextField_Nome().setEditable(true);
	}
	
	void actualizar() {
		
	}
	
	void actualizar(int nRow) {
	}
	
	void on_update(String colname, int nRow, String v) {
		if (colname.equals("nome")) actualizar(nRow);
	}
	
	//////////////////////////////////////// Imprimir este registo + linhas em XML
	public String xmlPrint() {
		String xml = "";
		for (int i=0; i<Lista_Curricula.size(); i++) {
			xml += "<Curricula>\n";
			xml += ((CBRegisto_CurrTec) Lista_Curricula.elementAt(i)).xmlPrint();
			xml += "</Curricula>\n";
		}
		return xml;
	}
	
	///////////////////////////////////// Informação lida do XML para atrinuir à linha e página da tabela
	int xml_input_counter = -1;
		
	public void xmlValue(String path, String tag, String v) {
		super.xmlValue(path,tag,v);
		System.out.println(tag+"-"+path+"-"+v);
	}
		
	// Fornecer o handler para novas linha parciais
	public XMLDataHandler getHandler(String path) {
		// Each Curricula element maps to the next row by position. More than ten elements in a
		// file makes elementAt throw ArrayIndexOutOfBoundsException.
		if (path.endsWith("/AgroInd/CurrTec_N/Curricula")) {
			xml_input_counter++;
			return (CBRegisto_CurrTec) Lista_Curricula.elementAt(xml_input_counter);
		}
		return null;
	}

	/**
	 * Adds one nested group per row, each validated separately.
	 */
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this,"Identificação");
		for (int i=0; i<Lista_Curricula.size(); i++) {
			err_list.add_grp( ((CBRegisto_CurrTec) Lista_Curricula.elementAt(i)).validar(null));
		}
		return err_list;
	}
	
}
