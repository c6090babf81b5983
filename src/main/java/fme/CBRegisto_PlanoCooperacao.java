/*
 * Binds the cooperation-plan page's four text areas, two date fields and an investment field to
 * this registry and validates them. Both constructors register the same seven fields in the same
 * order. The no-argument one fetches the page from fmeFrame.Paginas, while the other uses the page
 * it is given, sets pag and stores this registry on the page. validar mixes sources: text areas
 * are read from the widgets, while the dates and the investment are read from the stored field
 * values.
 */
package fme;

import java.util.Date;

class CBRegisto_PlanoCooperacao extends CBRegisto {

    @Override
    public String getPagina() {
        return "PlanoCooperacao";
    }
    Frame_PlanoCooperacao PAG = null;
    String pag = null;

    // Faz uma ligacao dos dados do FORM aos dados da candidatura
    CBRegisto_PlanoCooperacao() {
        super();
        tag = "PlanoCooperacao";
        // The cast assumes the page registered as PlanoCooperacao is a Frame_PlanoCooperacao. A
        // null result ends construction before started is set or any field is added.
        PAG = (Frame_PlanoCooperacao) fmeFrame.Paginas.getPage("PlanoCooperacao");
        if (PAG == null) {
            return;
        }
        started = true;
        Campos.add(new CHCampo_TextArea("txt_historico", PAG.getjTextArea_Historico(), this));
        Campos.add(new CHCampo_TextArea("txt_tematica", PAG.getJTextArea_Tematicas(), this));
        Campos.add(new CHCampo_TextArea("txt_objectivos", PAG.getJTextArea_Objectivos(), this));
        Campos.add(new CHCampo_TextArea("txt_descricao", PAG.getJTextArea_Descricao(), this));
        Campos.add(new CHCampo_Text("dataInicial", PAG.getJTextField_DataInicial(), CFLib.VLD_DATA, this));
        Campos.add(new CHCampo_Text("dataFinal", PAG.getJTextField_DataFinal(), CFLib.VLD_DATA, this));
        Campos.add(new CHCampo_Text("investimento", PAG.getJTextField_InvestimentoTotal(), CFLib.VLD_VALOR_S, this));
    }

    /**
     * Used when the caller already holds the page. Unlike the no-argument constructor, it writes
     * itself into PAG.CBData_PlanoCooperacao so the page can reach this registry.
     */
    CBRegisto_PlanoCooperacao(Frame_PlanoCooperacao curr) {
        super();
        pag = "PlanoCooperacao";
        tag = "PlanoCooperacao";
        PAG = curr;
        if (PAG == null) {
            return;
        }
        PAG.CBData_PlanoCooperacao = this;
        started = true;
        Campos.add(new CHCampo_TextArea("txt_historico", PAG.getjTextArea_Historico(), this));
        Campos.add(new CHCampo_TextArea("txt_tematica", PAG.getJTextArea_Tematicas(), this));
        Campos.add(new CHCampo_TextArea("txt_objectivos", PAG.getJTextArea_Objectivos(), this));
        Campos.add(new CHCampo_TextArea("txt_descricao", PAG.getJTextArea_Descricao(), this));
        Campos.add(new CHCampo_Text("dataInicial", PAG.getJTextField_DataInicial(), CFLib.VLD_DATA, this));
        Campos.add(new CHCampo_Text("dataFinal", PAG.getJTextField_DataFinal(), CFLib.VLD_DATA, this));
        Campos.add(new CHCampo_Text("investimento", PAG.getJTextField_InvestimentoTotal(), CFLib.VLD_VALOR_S, this));
    }

    @Override
    void on_update(String tag) {
        if (tag.equals("investimento")) {
        }
    }

    /*
     *  Validação de dados
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        // Messages are appended in a fixed order: each text area's required rule and length rule,
        // then the dates, then the investment. The group is returned whether or not any messages
        // were added.
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Intenção de cooperação");
        }
        if (PAG.getjTextArea_Historico().getText().isEmpty()) {
            err_list.add_msg(new CHValid_Msg("txt_historico", "Histórico da cooperação (experiência anterior do GAL em matéria de cooperação com os parceiros e ou nas áreas temáticas) - %o"));
        }
        // Same length rule as the other text checks: the length minus CBData.countChars(text, ' ')
        // above 10000 fails. For example, 10020 characters with a count of 30 gives 9990 and
        // passes.
        if (PAG.getjTextArea_Historico().getText().length() - CBData.countChars(PAG.getjTextArea_Historico().getText(), ' ') > 10000) {
            err_list.add_msg(new CHValid_Msg("txt_historico", "Histórico da cooperação - Tamanho máximo: 10000 caracteres - %o"));
        }
        if (PAG.getJTextArea_Tematicas().getText().isEmpty()) {
            err_list.add_msg(new CHValid_Msg("txt_tematica", "Temática da cooperação - %o"));
        }
        if (PAG.getJTextArea_Tematicas().getText().length() - CBData.countChars(PAG.getJTextArea_Tematicas().getText(), ' ') > 10000) {
            err_list.add_msg(new CHValid_Msg("txt_tematica", "Temática da cooperação - Tamanho máximo: 10000 caracteres - %o"));
        }
        if (PAG.getJTextArea_Objectivos().getText().isEmpty()) {
            err_list.add_msg(new CHValid_Msg("txt_objectivos", "Objectivos - %o"));
        }
        if (PAG.getJTextArea_Objectivos().getText().length() - CBData.countChars(PAG.getJTextArea_Objectivos().getText(), ' ') > 10000) {
            err_list.add_msg(new CHValid_Msg("txt_objectivos", "Objectivos - Tamanho máximo: 10000 caracteres - %o"));
        }
        if (PAG.getJTextArea_Descricao().getText().isEmpty()) {
            err_list.add_msg(new CHValid_Msg("txt_descricao", "Descrição resumida das actividades e produtos da cooperação - %o"));
        }
        if (PAG.getJTextArea_Descricao().getText().length() - CBData.countChars(PAG.getJTextArea_Descricao().getText(), ' ') > 10000) {
            err_list.add_msg(new CHValid_Msg("txt_descricao", "Descrição resumida das actividades e produtos da cooperação - Tamanho máximo: 10000 caracteres - %o"));
        }
        if (PAG.getJTextField_DataInicial().getText().isEmpty()) {
            err_list.add_msg(new CHValid_Msg("dataInicial", "Data Inicial. Formato: aaaa-mm-dd. Ex.: 2009-08-17 - %o"));
        }
        if (PAG.getJTextField_DataFinal().getText().isEmpty()) {
            err_list.add_msg(new CHValid_Msg("dataFinal", "Data Final. Formato: aaaa-mm-dd. Ex.: 2009-08-17 - %o"));
        }
        // The parsed dates decide the remaining date rules. These checks run even when the
        // empty-widget checks above have already added messages for the same fields.
        Date dataInicial = CFType_Data.parse_date(getByName("dataInicial").v);
        Date dataFinal = CFType_Data.parse_date(getByName("dataFinal").v);
        // Fixed lower bound. Because before is strict, a start of exactly 2009-01-01 passes and
        // 2008-12-31 fails.
        Date data2009 = CFType_Data.parse_date("2009-01-01");

        if (dataInicial == null) {
            err_list.add_msg(new CHValid_Msg("dataInicial", "Deverá indicar a data inicial - %o"));
        }
        if (dataFinal == null) {
            err_list.add_msg(new CHValid_Msg("dataFinal", "Deverá indicar a data final - %o"));
        }
        if (dataInicial != null) {
            if (dataInicial.before(data2009)) {
                err_list.add_msg(new CHValid_Msg("dataInicial", "A \"Data Inicial\" não pode ser anterior a \"2009-01-01\""));
            }
        }
        // The order check only runs when both dates parsed, and equal dates pass. For example, a
        // start of 2009-06-01 with an end of 2009-05-31 fails. The message is attached to
        // dataInicial even though it names the end date.
        if ((dataInicial != null) && (dataFinal != null)) {
            if (dataFinal.before(dataInicial)) {
                err_list.add_msg(new CHValid_Msg("dataInicial", "A \"Data Final\" não pode ser anterior à \"Data Inicial\""));
            }
        }
        // The investment is only required to be non-empty here; no amount or range rule is applied
        // in this method.
        if (getByName("investimento").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("investimento", "Deverá indicar o valor do investimento - %o"));
        }
        return err_list;
    }
}
