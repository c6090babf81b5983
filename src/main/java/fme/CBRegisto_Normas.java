/*
 * Binds one descriptive text area of the C1_Normas page as the field "txt" and checks that it is
 * present and within 30000 characters. The no-argument constructor looks the page up, links itself
 * to it and registers the field. The other constructor takes a page directly and only marks the
 * registry started, registering no field.
 */
package fme;

class CBRegisto_Normas extends CBRegisto {

    @Override
    public String getPagina() {
        return pag;
    }
    Frame_C1_Normas PAG = null;
    String pag = null;

    CBRegisto_Normas(Frame_C1_Normas frame) {
        super();
        PAG = frame;
        initialize();
    }

    public void initialize() {
        started = true;
    }

    // Faz uma ligacao dos dados do FORM aos dados da candidatura
    CBRegisto_Normas() {
        super();
        pag = "C1_Normas";
        tag = "Normas";
        PAG = (Frame_C1_Normas) fmeFrame.Paginas.getPage(pag);
        if (PAG == null) {
            return;
        }
        PAG.normas = this;
        started = true;
        Campos.add(new CHCampo_TextArea("txt", PAG.getJTextArea_Admissao(), this));
    }

    /*
     *  Validação de dados
     */
    CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
        if (err_list == null) {
            err_list = new CHValid_Grp(this, err_text);
        }
        // Checks the stored field value rather than the widget. The else keeps an empty text from
        // also reaching the length test. The 30000 limit counts every character, spaces included,
        // so 30001 characters fail.
        if (getByName("txt").isEmpty() ) {
            err_list.add_msg(new CHValid_Msg("txt", "Texto Descritivo - Necessário para a análise da candidatura"));
        }
        else
        if (getByName("txt").v.length() > 30000)
        {
            err_list.add_msg(new CHValid_Msg("txt", "Texto demasiado extenso. Por favor, abrevie até 30000 caracteres."));
        }
        return err_list;
    }
}
