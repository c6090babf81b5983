/*
 * Binds the three total-value text fields of the PlanoAccao page to this registry under the tag
 * EnquadraLog. The fields are registered as orcamento2009, orcamento2010 and orcamento2011, and no
 * field update triggers any action.
 */
package fme;

class CBRegisto_EnquadraLog extends CBRegisto {

    @Override
    public String getPagina() {
        return pag;
    }
    Frame_PlanoAccao PAG = null;
    String pag = null;

    // Faz uma ligacao dos dados do FORM aos dados da candidatura
    public CBRegisto_EnquadraLog() {
        super();
        pag = "PlanoAccao";
        tag = "EnquadraLog";
        PAG = (Frame_PlanoAccao) fmeFrame.Paginas.getPage(pag);
        if (PAG == null) {
            return;
        }
        // Stores this registry on the page so the page can reach it. This step and the field
        // registration are skipped when the page lookup returns null.
        PAG.CBData_EnquadraLogR = this;
        started = true;

        Campos.add(new CHCampo_Text("orcamento2009", PAG.getJTextFieldTotalValor2(), CFLib.VLD_VALOR_S, this));
        Campos.add(new CHCampo_Text("orcamento2010", PAG.getJTextFieldTotalValor21(), CFLib.VLD_VALOR_S, this));
        Campos.add(new CHCampo_Text("orcamento2011", PAG.getJTextFieldTotalValor3(), CFLib.VLD_VALOR_S, this));
    }

    @Override
    void on_update(String tag) {
    }
}
