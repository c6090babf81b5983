/*
 * Holds the application's reference tables as static CTabela objects. Each is created with a fixed
 * name when the class is first loaded, so all code shares one instance per table. A few tables are
 * also wrapped in CTabelaF1 objects. getConfigName maps a table name through the configuration's
 * table map and falls back to the name itself.
 */
package fme;

import java.util.Vector;

/**
 * <p>Description: tabelas de referencia usadas pela aplicacao</p>
 */
public class CTabelas
{
    /**
     * Registry of tables; only the constructor adds to it, and it adds only ListaDocs.
     */
    static Vector<CTabela> Tabelas = new Vector<CTabela>();
    static CTabela Distritos =  new CTabela("Distritos");
    static CTabela Concelhos =  new CTabela("Concelhos");
    static CTabela Freguesias =  new CTabela("Freguesias");
    static CTabela CaracJur =  new CTabela("CaracJur");
    static CTabela RegimeIVA =  new CTabela("RegimeIVA");
    static CTabela SectAct =  new CTabela("SectAct");
    static CTabela TipoEnt =  new CTabela("TipoEnt");
    static CTabela NUT2 =  new CTabela("NUT2");
    static CTabela NUT3 =  new CTabela("NUT3");
    static CTabela Cae =  new CTabela("Cae");
    static CTabela NIF =  new CTabela("NIF");
    static CTabela Beneficiario =  new CTabela("Beneficiario");
    static CTabela Declara =  new CTabela("Declara");

    static CTabela ListaDocs =  new CTabela("ListaDocs");
    static CTabela Documentos =  new CTabela("Documentos");
    static CTabela Estatistica =  new CTabela("Estatistica");
    static CTabela EnquadraLog =  new CTabela("EnquadraLog");
    static CTabela PlanoGlobal =  new CTabela("PlanoGlobal");
    static CTabela PlanoAnual =  new CTabela("PlanoAnual");
    static CTabela Rubricas =  new CTabela("Rubricas");
    static CTabela PlanoMedida =  new CTabela("PlanoMedida");

    static CTabela EstratLocal =  new CTabela("EstratLocal");

    static CTabela Pessoal =  new CTabela("Pessoal");

    static CTabela Componente =  new CTabela("_TabComponente");
    static CTabela Incidencia =  new CTabela("_TabIncidencias");
    static CTabela Classifica =  new CTabela("_Classifica");
    static CTabela Draps =  new CTabela("_TabDraps");
    static CTabela SubAccao =  new CTabela("_SubAccao");
    static CTabela Estado =  new CTabela("_tabEstado");
    static CTabela ElegProm =  new CTabela("ElegProm");
    static CTabela Aquisicao =  new CTabela("_Aquisicao");
    static CTabela Ambito = new CTabela("Ambito");
    static CTabela Acao = new CTabela("Acao");

    static CTabela AvaliaLingua = new CTabela("AvaliacaoLingua");

    /**
     * Construtor Sem Argumentos
     */
    public CTabelas()
    {
     // Each new CTabelas appends ListaDocs again, since a Vector keeps duplicates; two
     // constructions leave two references to the same table.
     Tabelas.addElement(ListaDocs);
    }//construtor


    /**
     * Static fields initialize in textual order, so these wrappers must stay below the tables they
     * wrap; placed above them, they would receive null.
     */
    static CTabelaF1 ConcelhosF1 =  new CTabelaF1(Concelhos);
    static CTabelaF1 FreguesiasF1 =  new CTabelaF1(Freguesias);
    static CTabelaF1 CaracJurF1 =  new CTabelaF1(CaracJur);


    /**
     * <p>Description: Devolve o nome da tabela de acordo com a configuracao da aplicacao
     * @param _name nome a devolver com o nome de acordo com a configuracao
     */
    static String getConfigName(String _name)
    {
        // A name with no entry in the configuration map comes back unchanged, so an unmapped
        // "Distritos" returns "Distritos"; otherwise the mapped value is cast to String.
        if (CParseConfig.tabelas.get(_name)==null) return _name;
        else return (String)CParseConfig.tabelas.get(_name);

    }


}
