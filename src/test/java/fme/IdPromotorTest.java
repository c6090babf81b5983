/*
 * Exercises the promoter identification page through its Swing components. Typed text and combo
 * choices reach CBData.Promotor and RegimeIva through extract, the municipality list follows the
 * district, and district and NUTS codes are filled from the chosen municipality. It also pins
 * which values the field validators accept, how an input verifier restores the last accepted value
 * when editing stops, the eligibility check on the NIF, and the yes/no pair on the second page.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class IdPromotorTest {

	/**
	 * Page of the promoter record, taken after the data is cleared.
	 */
	Frame_IdPromotor pag;

	@Before
	public void novo() throws Exception {
		Arranque.iniciar();
		CBData.clear();
		pag = CBData.Promotor.PAG;
	}

	@Test
	public void osCamposDaPaginaPassamAoRegistoEOsConcelhosSeguemODistrito() {
		pag.getJTextField_Nome().setText("GAL Alentejo Central");
		pag.getJTextField_CodPostal().setText("7000-001");
		pag.getJComboBox_Distrito().setSelectedItem("Braga");
		// Choosing Braga reloads the municipality combo with an empty entry plus that district's
		// municipalities.
		assertEquals(4, pag.getJComboBox_Concelho().getItemCount());   // "" + os 3 concelhos de Braga
		pag.getJComboBox_Concelho().setSelectedItem("Guimarães");
		// Changing the district drops a municipality from another district, leaving concelho
		// empty.
		pag.getJComboBox_Distrito().setSelectedItem("Évora");
		assertEquals("", CBData.Promotor.getByName("concelho").getStringValue());
		pag.getJComboBox_Concelho().setSelectedItem("Montemor-o-Novo");
		pag.getJComboBox_Juridico().setSelectedItem("Cooperativa");
		pag.getJCheckBox_PR().doClick();
		// extract copies the page into the record; afterwards the name also appears in the
		// ElegProm page's declaration label.
		CBData.Promotor.extract();
		assertEquals("GAL Alentejo Central", CBData.Promotor.getByName("nome").v);
		assertEquals("GAL Alentejo Central", CBData.ElegProm.PAG.jLabelDeclaracao.getText());
		// Montemor-o-Novo is stored as code 0706. Its first two digits give distrito 07, the Évora
		// choice, and the NUTS codes and names are derived as well.
		assertEquals("0706", CBData.Promotor.getByName("concelho").v);
		assertEquals("07", CBData.Promotor.getByName("distrito").v);
		assertEquals("PT18", CBData.Promotor.getByName("nuts_ii").v);
		assertEquals("Alentejo", CBData.Promotor.getByName("nuts_ii_d").v);
		assertEquals("PT183", CBData.Promotor.getByName("nuts_iii").v);
		assertEquals("Alentejo Central", CBData.Promotor.getByName("nuts_iii_d").v);
		assertEquals("02", CBData.Promotor.getByName("caracjur").v);
		assertEquals("PR", CBData.RegimeIva.getByName("regime").getStringValue());
		// Ticking PR sets the VAT regime and shows the rate field.
		assertTrue(pag.getJTextField_Taxa().isVisible());
		String xml = CBData.Promotor.xmlPrint();
		// xmlPrint writes each coded field followed by a '_d' element holding its displayed text.
		assertTrue(xml.contains("<caracjur>02</caracjur>\n<caracjur_d>Cooperativa</caracjur_d>"));
		assertTrue(xml.contains("<concelho>0706</concelho>\n<concelho_d>Montemor-o-Novo</concelho_d>"));
		// escolher um concelho de outro distrito muda o distrito
		pag.getJComboBox_Distrito().setSelectedItem("");
		// With no district selected, picking Coimbra sets distrito to 06.
		pag.getJComboBox_Concelho().setSelectedItem("Coimbra");
		assertEquals("06", CBData.Promotor.getByName("distrito").getStringValue());
	}

	@Test
	public void osValidadoresAceitamERecusam() {
		// VLD_NIF accepts 504123459 and 500000000 but refuses the first with a different last
		// digit, with eight digits, or with a letter.
		assertNull(CFLib.VLD_NIF.valida("504123459"));
		assertNull(CFLib.VLD_NIF.valida("500000000"));
		assertNotNull(CFLib.VLD_NIF.valida("504123458"));
		assertNotNull(CFLib.VLD_NIF.valida("50412345"));
		assertNotNull(CFLib.VLD_NIF.valida("50412345a"));
		// VLD_INT allows leading zeros but not spaces inside the number.
		assertNull(CFLib.VLD_INT.valida("0012345"));
		assertNotNull(CFLib.VLD_INT.valida("12 345"));
		// The postal code must be four digits, a hyphen and three digits.
		assertNull(CFLib.VLD_COD_POSTAL.valida("7800-123"));
		assertNotNull(CFLib.VLD_COD_POSTAL.valida("7800123"));
		assertNotNull(CFLib.VLD_COD_POSTAL.valida("780-1234"));
		assertNull(CFLib.VLD_EMAIL.valida("gal.beja@example.pt"));
		assertNotNull(CFLib.VLD_EMAIL.valida("gal@example"));
		assertNotNull(CFLib.VLD_EMAIL.valida("gal example.pt"));
		// VLD_DATA needs yyyy-MM-dd and a real date: 29 February passes in 2008 and fails in 2009.
		assertNull(CFLib.VLD_DATA.valida("2008-02-29"));
		assertNotNull(CFLib.VLD_DATA.valida("2009-02-29"));
		assertNotNull(CFLib.VLD_DATA.valida("2009-13-01"));
		assertNotNull(CFLib.VLD_DATA.valida("29-02-2008"));
		// um campo vazio não é um valor errado (a obrigatoriedade é da validação)
		assertNull(CFLib.VLD_NIF.valida(""));

		// o campo recusa o valor errado ao sair dele e repõe o último valor aceite quando se desiste
		JTextField nif = pag.getJTextField_NIF();
		// The NIF field's verifier keeps the last accepted text in valido. The test sets it
		// directly, as if that value had been accepted on leaving the field.
		CHCampo_InputVerifier v = (CHCampo_InputVerifier) nif.getInputVerifier();
		nif.setText("504123459");
		assertTrue(v.verify(nif));
		v.valido = "504123459";
		nif.setText("504123458");
		assertFalse(v.verify(nif));
		// Marking this verifier as the one being edited lets CBData.stop_editing put valido back
		// into the field and then clear editing.
		CHCampo_InputVerifier.editing = v;
		CBData.stop_editing();
		assertEquals("504123459", nif.getText());
		assertNull(CHCampo_InputVerifier.editing);
	}

	@Test
	public void umNifQueNaoEDeUmGalReconhecidoNaoEElegivel() {
		// 500000000 passes the format check above but is not a recognised GAL or management body,
		// so it is not eligible; 505987619 is.
		String msg = "Beneficiário não elegível. O NIF não corresponde a um GAL ou a uma Entidade Gestora reconhecidos no âmbito do Subprograma nº 3 do PRODER.";
		pag.getJTextField_NIF().setText("500000000");
		assertTrue(ValidarTest.textos(CBData.Promotor.validar(null), null, new java.util.Vector()).contains(msg));
		pag.getJTextField_NIF().setText("505987619");
		assertFalse(ValidarTest.textos(CBData.Promotor.validar(null), null, new java.util.Vector()).contains(msg));
	}

	@Test
	public void aEntidadeConsultoraRespondeSimOuNao() {
		// Both checkboxes sit in the same container, and clicking No after Yes unticks Yes, so
		// they act as one choice.
		Frame_IdPromotor2 p2 = new Frame_IdPromotor2();
		javax.swing.JCheckBox sim = p2.getJCheckBox_Consult_Sim(), nao = p2.getJCheckBox_Consult_Nao();
		assertSame(nao.getParent(), sim.getParent());
		assertEquals("Sim", sim.getText());
		sim.doClick();
		nao.doClick();
		assertFalse(sim.isSelected());
	}
}
