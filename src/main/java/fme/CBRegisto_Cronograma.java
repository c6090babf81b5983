/*
 * Binds eight text fields on the PACA page (the orca and eleg values for 2009 to 2011 and their
 * totals) to a record tagged Cronograma, each checked with CFLib.VLD_VALOR_0. The record also
 * registers itself on the page so the page can reach it.
 */
package fme;

class CBRegisto_Cronograma extends CBRegisto {

	public String getPagina(){
		return pag;
	}
		Frame_PACA PAG = null;
		/**
		 * Set to "PACA" by the constructor and returned by getPagina.
		 */
		String pag = null;
		
	     public CBRegisto_Cronograma() {
	    	  pag="PACA";
	          tag = "Cronograma";
	          PAG = (Frame_PACA) fmeFrame.Paginas.getPage(pag);
	          // If the page is not registered, the record stays unstarted, with no fields and no
	          // link from the page.
	          if (PAG == null) return;
	          
	          PAG.CBData_CronogramaR = this;
	          started = true;
	          
	          Campos.add(new CHCampo_Text("orca2009",PAG.getJTextFieldorca2009(), CFLib.VLD_VALOR_0, this));
	          Campos.add(new CHCampo_Text("eleg2009",PAG.getJTextFieldeleg2009(), CFLib.VLD_VALOR_0, this));
	          Campos.add(new CHCampo_Text("orca2010",PAG.getJTextFieldorca2010(), CFLib.VLD_VALOR_0, this));
	          Campos.add(new CHCampo_Text("eleg2010",PAG.getJTextFieldeleg2010(), CFLib.VLD_VALOR_0, this));
	          Campos.add(new CHCampo_Text("orca2011",PAG.getJTextFieldorca2011(), CFLib.VLD_VALOR_0, this));
	          Campos.add(new CHCampo_Text("eleg2011",PAG.getJTextFieldeleg2011(), CFLib.VLD_VALOR_0, this));
	          Campos.add(new CHCampo_Text("orcaTotal",PAG.getJTextFieldorcaTotal(), CFLib.VLD_VALOR_0, this));
	          Campos.add(new CHCampo_Text("elegTotal",PAG.getJTextFieldelegTotal(), CFLib.VLD_VALOR_0, this)); 

	      }
}
