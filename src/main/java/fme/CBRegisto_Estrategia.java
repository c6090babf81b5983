/*
 * Binds the three text areas of the Estrategia page to this registry and validates them. The
 * constructor registers the areas as fields. validar reads their text straight from the widgets
 * and adds one message for each failed rule, to a group it creates when none is passed in.
 */
package fme;

class CBRegisto_Estrategia extends CBRegisto {

    @Override
    public String getPagina() {
        return "Estrategia";
    }
    Frame_Estrategia PAG = null;

    CBRegisto_Estrategia() {
        super();
        tag = "Estrategia";
        PAG = (Frame_Estrategia) fmeFrame.Paginas.getPage("Estrategia");
        // With no page, the constructor stops before started is set or any field is added, leaving
        // PAG null.
        if (PAG == null) 
            return;
        started = true;
        Campos.add(new CHCampo_TextArea("txt_diagnostico", PAG.getJTextArea_Diagnostico(), this));
        Campos.add(new CHCampo_TextArea("txt_objectivo", PAG.getJTextArea_Objectivos(), this));
        Campos.add(new CHCampo_TextArea("txt_maisvalia", PAG.getJTextArea_MaisValia(), this));
    }

    /**
     * The group is returned even when no message was added, so a caller that passes its own group
     * gets it back unchanged when all three areas pass.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Estratégia de Coordenação");
        }
        if (PAG.getJTextArea_Diagnostico().getText().isEmpty()) {
            err_list.add_msg(new CHValid_Msg("txt_diagnostico", "Diagnóstico das necessidades de cooperação e áreas temáticas a desenvolver nos projectos de cooperação - %o"));
        }
        if (PAG.getJTextArea_Objectivos().getText().isEmpty()) {
            err_list.add_msg(new CHValid_Msg("txt_objectivo", "Objectivos e estratégia de cooperação - %o"));
        }
        if (PAG.getJTextArea_MaisValia().getText().isEmpty()) {
            err_list.add_msg(new CHValid_Msg("txt_maisvalia", "Mais valia para o território de intervenção - %o"));
        }
        // Length rule: the text length minus CBData.countChars(text, ' ') must not exceed 10000.
        // For example, 10050 characters with a countChars result of 60 gives 9990 and passes,
        // while a result of 40 gives 10010 and fails.
        if (PAG.getJTextArea_Diagnostico().getText().length() - CBData.countChars(PAG.getJTextArea_Diagnostico().getText(), ' ') > 10000) {
            err_list.add_msg(new CHValid_Msg("txt_diagnostico", "Diagnóstico das necessidades de cooperação e áreas temáticas a desenvolver nos projectos de cooperação. Tamanho máximo: 10000 caracteres - %o"));
        }
        if (PAG.getJTextArea_Objectivos().getText().length() - CBData.countChars(PAG.getJTextArea_Objectivos().getText(), ' ') > 10000) {
            err_list.add_msg(new CHValid_Msg("txt_objectivo", "Objectivos e estratégia de cooperação. Tamanho máximo: 10000 caracteres - %o"));
        }
        if (PAG.getJTextArea_MaisValia().getText().length() - CBData.countChars(PAG.getJTextArea_MaisValia().getText(), ' ') > 10000) {
            err_list.add_msg(new CHValid_Msg("txt_maisvalia", "Mais valia para o território de intervenção. Tamanho máximo: 10000 caracteres - %o"));
        }
        return err_list;
    }

    @Override
    void on_update(String tag) {
    }
}
