/*
 * Binds the IdPromotor page's fields to this registry under the tag Promotor, keeps the region
 * fields in step with the chosen concelho, and validates the data in two groups. The constructor
 * registers each widget as a named field. on_update reacts to field changes by tag: it derives
 * distrito and NUTS codes from concelho and refilters the concelho list from distrito. on_xml
 * hands four combo tags to on_xml_d with a lookup table and returns an empty string for any other
 * tag. validar covers the promoter's own data, and validar3 covers the responsible person.
 */
package fme;

class CBRegisto_Promotor extends CBRegisto {

    @Override
    public String getPagina() {
        return "IdPromotor";
    }
    Frame_IdPromotor PAG = null;
    String pag = null;

    CBRegisto_Promotor() {
        super();
        pag = "IdPromotor";
        tag = "Promotor";
        PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
        if (PAG == null) {
            return;
        }
        started = true;
        // Both option fields share the choices "1" and "0". The benef field groups two checkboxes,
        // and each option field is given the page's matching Clear checkbox as its dummy.
        String[] opcoes = {"1", "0"};
        CHCampo_Opt pessoa_sc = new CHCampo_Opt("pessoa_sc", opcoes, this);
        pessoa_sc.dummy = PAG.jCheckBox_PessoaClear;
        Campos.add(pessoa_sc);
        Campos.add(new CHCampo_Text("denominacao", PAG.getJTextField_Denominacao(), null, this));
        CHCampo_Opt campoBenef = new CHCampo_Opt("benef", opcoes, this);
        campoBenef.addComponent(PAG.getJCheckBox_Benef1());
        campoBenef.addComponent(PAG.getJCheckBox_Benef2());
        campoBenef.dummy = PAG.jCheckBox_BenefClear;
        Campos.add(campoBenef);
        Campos.add(new CHCampo_Text("nif", PAG.getJTextField_NIF(), CFLib.VLD_NIF, this));
        Campos.add(new CHCampo_Text("nifap", PAG.getJTextField_NIFAP(), CFLib.VLD_INT, this));
        Campos.add(new CHCampo_Text("nome", PAG.getJTextField_Nome(), null, this));

        Campos.add(new CHCampo_Text("morada", PAG.getJTextField_Morada(), null));
        Campos.add(new CHCampo_Text("localidade", PAG.getJTextField_Localidade(), null));
        Campos.add(new CHCampo_Text("cod_postal", PAG.getJTextField_CodPostal(), CFLib.VLD_COD_POSTAL));
        Campos.add(new CHCampo_Text("loc_postal", PAG.getJTextField_LocPostal(), null));

        // The concelho combo is filled from ConcelhosF1, the table that on_update filters by
        // distrito, while code lookups and on_xml use CTabelas.Concelhos.
        Campos.add(new CHCampo_Combo("concelho", CTabelas.ConcelhosF1, PAG.getJComboBox_Concelho(), this));
        Campos.add(new CHCampo_Combo("distrito", CTabelas.Distritos, PAG.getJComboBox_Distrito(), this));
        Campos.add(new CHCampo_Text("nuts_ii", PAG.getJTextField_Regiao(), null));
        Campos.add(new CHCampo_Text("nuts_ii_d", PAG.getJTextField_RegiaoD(), null));
        Campos.add(new CHCampo_Text("nuts_iii", PAG.getJTextField_NutsIII(), null));
        Campos.add(new CHCampo_Text("nuts_iii_d", PAG.getJTextField_NutsIIID(), null));

        Campos.add(new CHCampo_Text("telefone", PAG.getJTextField_Telefone(), null));
        Campos.add(new CHCampo_Text("telefax", PAG.getJTextField_Telefax(), null));
        Campos.add(new CHCampo_Text("email", PAG.getJTextField_EMail(), CFLib.VLD_EMAIL));
        Campos.add(new CHCampo_Text("url", PAG.getJTextField_URL(), null));

        Campos.add(new CHCampo_Combo("caracjur", CTabelas.CaracJur, PAG.getJComboBox_Juridico(), this));
        
        Campos.add(new CHCampo_Combo("nassociados", CTabelas.Cae, PAG.getjComboBox_Nassociados(), this));

        Campos.add(new CHCampo_Text("resp_nome", PAG.getJTextField_RespNome(), null));
        Campos.add(new CHCampo_Text("resp_funcao", PAG.getJTextField_RespFunc(), null));
        Campos.add(new CHCampo_Text("resp_telefone", PAG.getJTextField_RespMovel(), null, this));
        Campos.add(new CHCampo_Text("resp_email", PAG.getJTextField_RespEMail(), CFLib.VLD_EMAIL, this));

        Campos.add(new CHCampo_Text("cae1", PAG.getJTextField_cae1(), null));
        Campos.add(new CHCampo_Text("nreuniao", PAG.getJTextField_NrReuniao(), null));
        Campos.add(new CHCampo_Text("data_reuniao", PAG.getJTextField_DataReuniao(), CFLib.VLD_DATA));
    }

    @Override
    void on_update(String tag) {
        if (tag.equalsIgnoreCase("nome")) {
            // Copies the entered name into a label on the ElegProm registry's page, so that
            // registry and its page must exist before a name update arrives.
            CBData.ElegProm.PAG.jLabelDeclaracao.setText(getByName("nome").getStringValue());
        }
        if (tag.equals("concelho")) {
            String concelho = this.getByName("concelho").getStringValue();
            // Region fields are derived from the concelho code. Its first two characters become
            // the distrito, so the code needs at least two characters. The Concelhos row keyed by
            // the code in column 0 supplies NUTS III from column 3 and NUTS II from column 4, and
            // each is paired with its description from NUT3 or NUT2. For example, a code starting
            // with "07" sets distrito to "07".
            if (concelho.length() > 0) {
                String nuts_ii = CTabelas.Concelhos.lookup(0, concelho, 4);
                String nuts_iii = CTabelas.Concelhos.lookup(0, concelho, 3);
                this.getByName("distrito").setStringValue(concelho.substring(0, 2));

                this.getByName("nuts_ii").setStringValue(nuts_ii);
                this.getByName("nuts_ii_d").setStringValue(CTabelas.NUT2.getDesign(nuts_ii));

                this.getByName("nuts_iii").setStringValue(nuts_iii);
                this.getByName("nuts_iii_d").setStringValue(CTabelas.NUT3.getDesign(nuts_iii));
            } else {
                // Clearing the concelho empties the four NUTS fields but leaves distrito as it
                // was.
                this.getByName("nuts_iii_d").setStringValue("");
                this.getByName("nuts_iii").setStringValue("");

                this.getByName("nuts_ii_d").setStringValue("");
                this.getByName("nuts_ii").setStringValue("");
            }
        }
        if (tag.equals("distrito")) {
            String distrito = this.getByName("distrito").getStringValue();
            String concelho = this.getByName("concelho").getStringValue();
            if (distrito.length()==0)
            {
                // An empty distrito clears the filter and restores the full concelho list.
                CTabelas.ConcelhosF1.clear_filter();
                CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_Concelho());
            }
            else if (concelho.length()==0 || !distrito.equals(concelho.substring(0,2)))
            {
                // Refilters the list on column 2 only when no concelho is chosen or the chosen one
                // lies in another distrito. A distrito matching the current concelho's first two
                // characters, such as one derived from it above, leaves the list and the selection
                // untouched.
                CTabelas.ConcelhosF1.set_filter(2, distrito);
                CTabelas.ConcelhosF1._populateComboBox(PAG.getJComboBox_Concelho());
            }
        }
    }

    @Override
    String on_xml(String tag) {
        // Only these four combo tags get a table-backed result; every other tag yields an empty
        // string.
        if (tag.equals("concelho")) {
            return on_xml_d(tag, CTabelas.Concelhos);
        } else if (tag.equals("distrito")) {
            return on_xml_d(tag, CTabelas.Distritos);
        } else if (tag.equals("caracjur")) {
            return on_xml_d(tag, CTabelas.CaracJur);
        } else if (tag.equals("nassociados")) {
            return on_xml_d(tag, CTabelas.Cae);
        }
        return "";
    }

    /*
     *  Validação de dados
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        // Apart from the NIF listing, every rule here only tests that a field is present; no
        // format is checked in this method.
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Identificação do Promotor");
        }
        // extract runs before any check, so the getByName tests below see whatever it leaves in
        // the fields.
        this.extract();
        if (getByName("denominacao").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("denominacao", "Denominação - %o"));
        }
        if (getByName("benef").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("benef", "Entidade Beneficiária - %o"));
        }

        if (getByName("nome").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nome", "Nome ou Designação Social - %o"));
        }
        if (getByName("nif").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nif", "Nº de Identificação Fiscal - %o"));
        } else 
        {
            // Elegibilidade do NIF
            if (CTabelas.NIF.lookup(0,this.getByName("nif").v,1).equalsIgnoreCase(""))
                err_list.add_msg(new CHValid_Msg("nif", "Beneficiário não elegível. O NIF não corresponde a um GAL ou a uma Entidade Gestora reconhecidos no âmbito do Subprograma nº 3 do PRODER."));
        }
        if (getByName("nifap").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nifap", "NIFAP - %o"));
        }
        
        if (getByName("morada").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("morada", "Morada (Sede Social) - %o"));
        }
        if (getByName("localidade").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("localidade", "Localidade - %o"));
        }
        if (getByName("cod_postal").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("cod_postal", "Código Postal - %o"));
        }
        if (getByName("loc_postal").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("loc_postal", "Código Postal (localidade) - %o"));
        }
        if (getByName("concelho").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("concelho", "Concelho - %o"));
        }
        if (getByName("distrito").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("distrito", "Distrito - %o"));
        }
        if (getByName("telefone").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("telefone", "Telefone - %o"));
        }
        if (getByName("telefax").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("telefax", "Telefax - %o"));
        }
        if (getByName("email").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("email", "E-mail - %o"));
        }
        if (getByName("caracjur").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("caracjur", "Forma Jurídica - %o"));
        }
        if (getByName("cae1").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("cae1", "CAE - %o"));
        }
        if (getByName("nassociados").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nassociados", "CAE - %o"));
        }
        if (getByName("nreuniao").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("nreuniao", "Nr. Reunião - %o"));
        }
        if (getByName("data_reuniao").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("data_reuniao", "Data Reunião - %o"));
        }
        return err_list;
    }

    CHValid_Grp validar3(CHValid_Grp err_list) {

        // Checks the four responsible-person fields in a group of their own. Unlike validar, it
        // does not call extract, so it reads the field values as they currently stand.
        if (err_list == null) {
            err_list = new CHValid_Grp(this, "Responsável pela Operação");
        }
        if (getByName("resp_nome").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("resp_nome", "Nome - %o"));
        }
        if (getByName("resp_funcao").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("resp_funcao", "Função - %o"));
        }
        if (getByName("resp_telefone").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("resp_telefone", "Telemóvel - %o"));
        }
        if (getByName("resp_email").isEmpty()) {
            err_list.add_msg(new CHValid_Msg("resp_email", "E-mail - %o"));
        }
        return err_list;
    }
}
