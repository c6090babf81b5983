/*
 * Tests the declarations page on cleared data: only in-scope declarations become fields, the Sim
 * and Não boxes set S or N, and the page shows the promoter's name exactly as typed.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.JCheckBox;

import org.junit.Before;
import org.junit.Test;

public class DeclaracaoTest {

	@Before
	public void novo() throws Exception {
		Arranque.iniciar();
		CBData.clear();
	}

	@Test
	public void asDeclaracoesDoAmbitoSaoRespondidasSimOuNao() {
		// 6 declarações na tabela, 5 do âmbito da candidatura (T e C)
		assertEquals(5, CBData.ElegProm.Campos.size());
		assertNull(CBData.ElegProm.getByName("decl_06"));
		CHCampo_Opt d3 = (CHCampo_Opt) CBData.ElegProm.getByName("decl_03");
		((JCheckBox) d3.componentes.elementAt(1)).doClick();     // Não
		CBData.ElegProm.extract();
		assertEquals("N", d3.v);
		((JCheckBox) d3.componentes.elementAt(0)).doClick();     // Sim
		assertEquals("S", d3.getStringValue());
		assertTrue(CBData.ElegProm.xmlPrint().contains("<decl_03>S</decl_03>"));

		CHValid_Grp g = CBData.ElegProm.validar(null);
		// With decl_03 answered, four of the five declarations remain empty, hence four messages.
		assertEquals(4, g.count());
		assertEquals("Declaração 1 (Sim ou Não) - preenchimento obrigatório", ((CHValid_Msg) g.msgs.elementAt(0)).getText(CBData.ElegProm));
	}

	@Test
	public void aPaginaDeclaraConstroiSeEMostraONomeDoPromotorComoEscrito() {
		Frame_B2_Declara b2 = new Frame_B2_Declara();
		// $1 and the backslash are special in regex replacement strings; the label must still show
		// them as typed.
		CBData.Promotor.getByName("nome").setStringValue("GAL $1 \\ Raia");
		b2.setDesignText();
		boolean visto = false;
		for (java.awt.Component c : b2.getJPanel_Declara().getComponents())
			visto |= c instanceof javax.swing.JLabel && ((javax.swing.JLabel) c).getText().contains("<b>GAL $1 \\ Raia</b>");
		assertTrue(visto);
	}
}
