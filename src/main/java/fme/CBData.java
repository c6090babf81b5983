/*
 * Holds the form's shared state in static fields: the configuration loaded by hconfig, the header
 * values written by xmlPrint and read back by xmlValue, and one record or table object per
 * section, all created by the constructor. extract, stop_editing and after_open reach every
 * section by reflecting over this class's declared fields and acting on each value that is a
 * CBRegisto or CBTabela. A new static section field set in the constructor is therefore picked up
 * by these loops. before_open and after_open bracket the reading of an XML file, with reading_xml
 * true between them. clear and after_open both end by resetting the dirty flag.
 */
package fme;

import java.lang.reflect.Field;

import javax.swing.JOptionPane;

// Constantes / Notas aplicação e versões da aplicação
class CBData extends XMLDataHandler {
	
	static final String SERVER = "submissao.example";
	static final String ATEND  = "atend-cand/atend.php";
	static final String T_FMT  = "T\\d{9}-\\d{8}";
	static final String VSN    = "1.02";
	static final String VSD    = "2009-09-02";
	/**
	 * Version plus date in one string; compara_vs compares it with vs_lida, the value read from a
	 * file's header.
	 */
	static final String vs     = VSN + " de " + VSD;
	
	// Versão do ficheiro XML lido
	static String vs_lida = vs;
	/**
	 * Kept as the string "0" or "1"; after_open turns an empty value read from a file back into
	 * "0".
	 */
	static String exportado    = "0";  // Foi exportado? Sim=1
	static String T            = "";
	static String T_subst      = "";
	static String pagina       = "";
	static String medida       = "";
	/**
	 * A set of one-character codes tested by no_ambito; hconfig restarts it at "T" and appends any
	 * configured value.
	 */
	static String ambito       = "T";

	// Configuração do componente a utilizar
	static String componente = null;
	static String extensao = "zip";
	static String server = SERVER;
	static String atend = ATEND;
	static String aviso = null;

	static String cfg_param = null;
	
	/**
	 * Set by hconfig, and true only when the configured value is exactly "S".
	 */
	static boolean reconfig = false;
	
	/**
	 * Set by setDirty; cleared at the end of clear and after_open.
	 */
	static boolean dirty = false;
	/**
	 * True only between before_open and after_open, that is, while a file is being parsed.
	 */
	static boolean reading_xml = false;

	static XMLParser xml_parser;
	
	// Registos a utilizar
	public static CBRegisto_Params Params;
	public static CBRegisto_Promotor Promotor;
	public static CBRegisto_DadosGerais DadosGerais;
	public static CBRegisto_Estrategia Estrategia;
	public static CBRegisto_PlanoCooperacao PlanoCooperacao;
	public static CBTabela_Linguas Linguas;
	public static CBRegisto_RegimeIva RegimeIva;
	public static CBRegisto_CurrTec_N currtec;
	public static CBRegisto_Normas Normas;
	public static CBTabela_EnquadraLog EnquadraLog;
	public static CBRegisto_EnquadraLog EnquadraLogR;
	public static CBTabela_AnualPlano AnualPlano;
	public static CBRegisto_AnualPlano AnualPlanoR;
	public static CBRegisto_Cronograma CronogramaR;
	public static CBTabela_Cronograma Cronograma;
	public static CBTabela_Estrutura Estrutura;
	public static CBTabela_RecursosHumanos RecursosHumanos;
	public static CBTabela_Parceria Parceria;
	public static CBTabela_Orcamento Orcamento;
	public static CBRegisto_ElegProm ElegProm;
	public static CBTabela_Organizacao Organizacao;
	public static CBTabela_RQualidade1 RQualidade1;
	public static CBRegisto_Docs Docs;

	
	// Sinalizar dados alterados
	public static void setDirty() {dirty = true;}
	public static void resetDirty() {dirty = false;}
	
	/**
	 * Every section is stored in a static field, so each new CBData replaces all of them. Each
	 * section constructor looks up its page in fmeFrame.Paginas and stays unstarted if the page is
	 * absent. The pages must therefore be registered before this runs. The parser is built last,
	 * once every section exists.
	 */
	public CBData() {
	
		tag = "AgroInd";
		
		Params = new CBRegisto_Params();
		Promotor = new CBRegisto_Promotor();
		DadosGerais = new CBRegisto_DadosGerais();
		RegimeIva = new CBRegisto_RegimeIva();
		currtec = new CBRegisto_CurrTec_N();
		ElegProm = new CBRegisto_ElegProm();
		Normas = new CBRegisto_Normas();
		EnquadraLog = new CBTabela_EnquadraLog();
        EnquadraLogR = new CBRegisto_EnquadraLog();
        AnualPlano = new CBTabela_AnualPlano();
        AnualPlanoR = new CBRegisto_AnualPlano();
        CronogramaR= new CBRegisto_Cronograma();
        Cronograma = new CBTabela_Cronograma();
		Estrutura = new CBTabela_Estrutura();
		Estrategia = new CBRegisto_Estrategia();
		RecursosHumanos = new CBTabela_RecursosHumanos();
		Parceria = new CBTabela_Parceria();
		PlanoCooperacao = new CBRegisto_PlanoCooperacao();
		Orcamento = new CBTabela_Orcamento();
		Linguas = new CBTabela_Linguas();
		RQualidade1 = new CBTabela_RQualidade1();
		Organizacao = new CBTabela_Organizacao();
		Docs = new CBRegisto_Docs();

		xml_parser = new XMLParser(this);
	}
	
	/**
	 * First restores every default, so a key missing from the configuration never keeps a value
	 * from an earlier call. Only present keys then override the defaults. The year bounds go
	 * through Integer.parseInt, which throws NumberFormatException on a non-numeric value.
	 */
	static void hconfig() {
		 
		CFLib.VLD_ANO_CAND.ano_inicial = 2008;
		CFLib.VLD_ANO_CAND.ano_final = 2010;
		
		// Valores de inicialização
		componente = null;
		extensao   = "zip";
		medida     = null;
		CBData.ambito = "T";
		server = SERVER;
		atend  = ATEND;
		aviso  = null;
		cfg_param = null;
		reconfig = false;

		if (CParseConfig.hconfig.get("ano_cand_inicial") != null) CFLib.VLD_ANO_CAND.ano_inicial = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_inicial").toString());
		if (CParseConfig.hconfig.get("ano_cand_final") != null) CFLib.VLD_ANO_CAND.ano_final = Integer.parseInt(CParseConfig.hconfig.get("ano_cand_final").toString());

		// sobreescrever valores de inicialização se houver outros na configuração
		if (CParseConfig.hconfig.get("componente") != null) componente = (String) CParseConfig.hconfig.get("componente");
		if (CParseConfig.hconfig.get("extensao") != null) extensao = (String) CParseConfig.hconfig.get("extensao");
		if (CParseConfig.hconfig.get("medida") != null) medida = (String) CParseConfig.hconfig.get("medida");
		if (CParseConfig.hconfig.get("aviso") != null) aviso = (String) CParseConfig.hconfig.get("aviso");
		if (CParseConfig.hconfig.get("server") != null) server = (String) CParseConfig.hconfig.get("server");
		if (CParseConfig.hconfig.get("atend") != null) atend = (String) CParseConfig.hconfig.get("atend");
		
		if (CParseConfig.hconfig.get("cfg_param") != null) cfg_param = (String) CParseConfig.hconfig.get("cfg_param");
		// Appended, not replaced, so "T" always stays in scope; for example, a configured "AB"
		// gives ambito "TAB".
		if (CParseConfig.hconfig.get("ambito") != null) CBData.ambito += (String) CParseConfig.hconfig.get("ambito");
		
		if (CParseConfig.hconfig.get("reconfig") != null) reconfig = ((String) CParseConfig.hconfig.get("reconfig")).equals("S");
	}

	/////////////////////////////////////////////////////////// Extrair
	static void extract() {
    	// Fields that are null or not records fail instanceof and are skipped. An exception from
    	// one section is swallowed so that the remaining sections are still extracted.
    	Field[] fld = CBData.class.getDeclaredFields();
    	Object sf;
    	for (int i=0; i<fld.length; i++) {
    		try {sf = fld[i].get(null);
	    		if (sf instanceof CBRegisto) ((CBRegisto) sf).extract();
	    	} catch(Exception e) {};
    	}
    }
	
	//////////////////////////////////////// Iniciar conteúdos
	static void clear() {
		exportado    = "0";  // Foi exportado? Sim=1
		T_subst      = "";
		T            = "";
		fmeFrame.contexto = "menu";
		// Open editors are stopped before the pages are cleared, so no cell editor stays open over
		// data being reset.
		stop_editing();
		for (int i=0; i<fmeFrame.Load.size(); i++) {
			// Every loaded page is cast to Pagina_Base; a page of another type throws
			// ClassCastException.
			fmePagina f = (fmePagina) fmeFrame.Load.elementAt(i);
			((Pagina_Base) f.frame).clear_page();
		}
		resetDirty();
	}
	
	static void before_open() {
		// Resets these two sections' input counters to -1, so counting restarts for the file about
		// to be read.
		Organizacao.xml_input_counter = -1;
		currtec.xml_input_counter = -1;
		reading_xml = true;
	}
	
	static void after_open() {
		reading_xml = false;
		// The version warning is shown before the tables run their own after_open processing.
		compara_vs();
		if (exportado.equals("")) exportado = "0";
		Field[] fld = CBData.class.getDeclaredFields();
    	Object sf;
    	for (int i=0; i<fld.length; i++) {
    		try {sf = fld[i].get(null);
	    		if (sf instanceof CBTabela) ((CBTabela) sf).after_open();
	    	} catch(Exception e) {};
    	}
		resetDirty();
	}

	/////////////////////////////////////////////////////////////////////////////// Comparação
	static void compara_vs() {
		// A plain string comparison that warns only when the file is newer; equal or older
		// versions pass silently. For example, "1.10 de …" against "1.02 de …" differs first at
		// index 2, where '1' > '0', so it warns.
		if (vs_lida.compareTo(vs) > 0 ){
			String msg = "O ficheiro de pedido de apoio que abriu é de uma versão posterior ("+vs_lida+") à do formulário ("+vs+").\nPoderão ocorrer alguns problemas!";
			JOptionPane.showMessageDialog(null, msg, "Aviso",JOptionPane.WARNING_MESSAGE);
		}
	}
	
	////////////////////////////////////////////////////////////////////////////// Tags locais - início de ficheiros (<Header>)
	public String xmlPrint() {
		// Values are concatenated as they are, so a null medida or componente is written as the
		// text "null". The pagina tag takes the current page's tag, not the pagina field.
		String xml = "\n<Header>\n";
		xml += "<vs>"+vs+"</vs>\n";
		xml += "<medida>"+medida+"</medida>\n";
		xml += "<componente>"+componente+"</componente>\n";
		xml += "<pagina>"+fmeFrame.Paginas.getTag()+"</pagina>\n";
		xml += "<exportado>"+exportado+"</exportado>\n";
		xml += "<T_subst>"+T_subst+"</T_subst>\n";
		xml += "<T>"+T+"</T>\n";
		xml += "</Header>\n";
	
		
		return xml;
	}
	
	/**
	 * Each known header tag sets the matching static field, and other tags are ignored. vs goes to
	 * vs_lida rather than vs, so the form's own version stays available for compara_vs.
	 */
	public void xmlValue(String path, String tag, String v) {
		if (tag.equals("vs")) vs_lida = v;
		if (tag.equals("medida")) medida = v;
		if (tag.equals("componente")) componente = v;
		if (tag.equals("pagina")) pagina = v;
		if (tag.equals("exportado")) exportado = v;
		if (tag.equals("T_subst")) T_subst = v;
		if (tag.equals("T")) T = v;
	}
	
	
	////////////////////////////////////////////////////////// Parar as tabelas de editar células
	static void stop_editing() {
		// Tables are stopped through the same reflective scan; then any pending edit in a
		// non-table field is cancelled.
		Field[] fld = CBData.class.getDeclaredFields();
    	Object sf;
    	for (int i=0; i<fld.length; i++) {
    		try {sf = fld[i].get(null);
	    		if (sf instanceof CBTabela) ((CBTabela) sf).stop_editing();
	    	} catch(Exception e) {};
    	}
    	if (CHCampo_InputVerifier.editing != null) CHCampo_InputVerifier.editing.cancel_editing();// para campos que não sejam tabelas que não estejam a espera que o JInputValidate termine
	}
	
	/**
	 * True if any character of ref appears in ambito. For example, with ambito "TAB", ref "XB"
	 * matches at 'B', and an empty ref gives false.
	 */
	static boolean no_ambito(String ref) {
		for (int i=0; i<ref.length(); i++)
			if (ambito.indexOf(ref.charAt(i)) >= 0)
				return true;
		return false;
	}


	/**
	 * Counts occurrences one character at a time; for example, "a.b.c" with '.' gives 2.
	 */
	static int countChars(String str, char chr) {
		int count = 0;
		for (int k=0; k<str.length(); k++)
			count += (str.charAt(k) == chr) ? 1 : 0;
		return count;
	}

	
}
