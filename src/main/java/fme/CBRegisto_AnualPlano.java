/*
 * Binds six amount text fields of the PlanoAnual page, budgeted and eligible values for each year,
 * to this record. The base class then extracts, clears and prints them to XML in the order they
 * are added here, and each field accepts a blank or a non-negative amount.
 */
package fme;

// Valores anuais do plano (página PlanoAnual)
class CBRegisto_AnualPlano extends CBRegisto {

	public String getPagina() {
		return "PlanoAnual";
	}

	Frame_PlanoAnual PAG = null;

	CBRegisto_AnualPlano() {
		tag = "AnualPlanoR";
		PAG = (Frame_PlanoAnual) fmeFrame.Paginas.getPage("PlanoAnual");
		// Without the page, the record stays not started and has no fields.
		if (PAG == null) return;
		PAG.CBData_AnualPlanoR = this;
		started = true;
		Campos.add(new CHCampo_Text("orca2009", PAG.getJTextFieldorca2009(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("eleg2009", PAG.getJTextFieldeleg2009(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("orca2010", PAG.getJTextFieldorca2010(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("eleg2010", PAG.getJTextFieldeleg2010(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("orca2011", PAG.getJTextFieldorca2011(), CFLib.VLD_VALOR_0, this));
		Campos.add(new CHCampo_Text("eleg2011", PAG.getJTextFieldeleg2011(), CFLib.VLD_VALOR_0, this));
	}
}
