/*
 * Round-trips a candidatura through the zip written by CBData.xml_parser.saveInFile and read back
 * by fmeFrame.abrir. It checks that fields, table cells, each project's plan, partnership and
 * budget, and an attached document all come back, and that saving and opening both clear the dirty
 * flag. Other tests check that a zip from another form or component is refused with one fixed
 * message and loads nothing. A save that cannot write its XML must report an error, keep the
 * candidatura dirty and leave the target file empty. Each test restarts and clears CBData first.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;

public class FicheiroTest {

	@Before
	public void novo() throws Exception {
		Arranque.iniciar();
		CBData.clear();
	}

	@Test
	public void umaCandidaturaGuardadaReabreComTodosOsValores() throws Exception {
		File anexo = File.createTempFile("acordo", ".pdf");
		// The doc_01 button holds the attachment. Its folder name is empty after a clear and is
		// filled again on reopen.
		DocButton b = (DocButton) CBData.Docs.getByName("doc_01").getComponent();
		assertFalse(CBData.dirty);
		DocsTest.anexar(b, false, anexo);
		assertTrue(CBData.dirty);   // anexar um documento muda a candidatura
		Preencher.candidatura();
		// aut_dados2 is blanked after the full fill, so the round trip also has to keep an empty
		// value.
		Preencher.campos(CBData.DadosGerais, "aut_dados2", "");

		File f = File.createTempFile("candidatura", ".zip");
		assertTrue(CBData.xml_parser.saveInFile(f));
		assertFalse(CBData.dirty);

		// Clearing before reopening proves the values come from the file: the name is empty, there
		// is one project row and there is no attachment folder.
		CBData.clear();
		assertEquals("", CBData.Promotor.getByName("nome").getStringValue());
		assertEquals(1, CBData.Organizacao.dados.size());
		assertEquals("", b.getFolderName());

		fmeFrame.abrir(f);
		assertEquals("GAL Terras do Baixo Alentejo", CBData.Promotor.getByName("nome").getStringValue());
		// Coded fields come back as codes (concelho, nuts_iii, regime), not as displayed names.
		assertEquals("0205", CBData.Promotor.getByName("concelho").getStringValue());
		assertEquals("PT184", CBData.Promotor.getByName("nuts_iii").getStringValue());
		assertEquals("PR", CBData.RegimeIva.getByName("regime").getStringValue());
		assertEquals("1", CBData.DadosGerais.getByName("aut_dados").getStringValue());
		assertEquals("", CBData.DadosGerais.getByName("aut_dados2").getStringValue());
		assertEquals("B2 - Vantagem", CBData.Linguas.getColValue("oral", 0));
		assertEquals("S", ((CHCampo) CBData.ElegProm.Campos.elementAt(2)).getStringValue());
		assertEquals("Mais valia – 1500 €", CBData.Estrategia.getByName("txt_maisvalia").getStringValue());
		assertEquals("Animação", CBData.RecursosHumanos.getColValue("funcao", 0));
		assertEquals(2, CBData.Organizacao.dados.size());
		assertEquals("2", CBData.Organizacao.getColValue("accao", 1));
		Frame_CurricInt_N d = (Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N");
		assertEquals(2, d.jTabbedPane.getTabCount());
		// 'Projecto Mar e Serra' becomes 'Projecto...', following the same title rule as the tab
		// tests.
		assertEquals("2 - Projecto...", d.jTabbedPane.getTitleAt(1));
		for (int n = 0; n < 2; n++) {
			assertEquals("Objectivos " + n, ((CBRegisto) CBData.Organizacao.Lista_Planos.elementAt(n)).getByName("txt_objectivos").getStringValue());
			assertEquals("GAL Parceiro " + n, ((CBTabela) CBData.Organizacao.Lista_Parcerias.elementAt(n)).getColValue("designacao", 0));
			assertEquals("1", ((CBTabela) CBData.Organizacao.Lista_Parcerias.elementAt(n)).getColValue("coordenador", 0));
			// For n = 0 and 1 the totals row 13 reads '10000.50' and '10001.50'. These are the
			// single amounts Preencher typed into row 0 of each budget.
			assertEquals("1000" + n + ".50", ((CBTabela) CBData.Organizacao.Lista_Orcamentos.elementAt(n)).getColValue("estudos", 13));
		}
		assertEquals("1", CBData.Docs.getByName("manter").getStringValue());
		assertFalse(b.getFolderName().equals(""));
		// The attachment is expected to be unpacked under the temporary folder at
		// candidatura_isolada/<folder name>/, keeping its file name.
		assertTrue(new File(fmeMain.TempFolder, "candidatura_isolada/" + b.getFolderName() + "/" + anexo.getName()).exists());
		assertFalse(CBData.dirty);
	}

	@Test
	public void umFicheiroDeOutroFormularioERecusado() throws Exception {
		// A zip holding only an unrelated text entry must be refused with the fixed message.
		File f = File.createTempFile("outro", ".zip");
		ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f));
		z.putNextEntry(new ZipEntry("leia-me.txt"));
		z.write("nada".getBytes());
		z.close();
		try {
			fmeFrame.abrir(f);
			fail();
		} catch (Exception e) {
			assertEquals("Formato de ficheiro inadequado, utilize outro formulário.", e.getMessage());
		}

		// uma candidatura de outro componente
		Preencher.campos(CBData.Promotor, "nome", "Outro");
		// The component is changed and saved into the same file. The missing old entry shows the
		// save rewrites the zip rather than adding to it.
		CBData.componente = "OUTRO";
		CBData.xml_parser.saveInFile(f);
		ZipFile lido = new ZipFile(f);
		assertNull(lido.getEntry("leia-me.txt"));   // nada do ficheiro recusado fica na candidatura
		lido.close();
		// After the refusal, the component must equal fmeMain.componente and the name typed before
		// saving must be empty, so nothing from the refused file is loaded.
		CBData.hconfig();
		try {
			fmeFrame.abrir(f);
			fail();
		} catch (Exception e) {
			assertEquals("Formato de ficheiro inadequado, utilize outro formulário.", e.getMessage());
		}
		assertEquals(fmeMain.componente, CBData.componente);
		assertEquals("", CBData.Promotor.getByName("nome").getStringValue());
	}

	@Test
	public void umaCandidaturaQueNaoSePodeEscreverNaoFicaComoGuardada() throws Exception {
		Preencher.campos(CBData.Promotor, "nome", "GAL Novo");
		// A directory is created at the path where the XML is written, so the save cannot write
		// it.
		File xml = fmeMain.tempFile("candidatura_isolada.xml");
		xml.delete();
		assertTrue(xml.mkdir());   // o XML da candidatura não se pode escrever
		final File f = File.createTempFile("candidatura", ".zip");
		// An array lets the anonymous thread store the result. It starts true, so the assertion
		// fails unless the save returns false.
		final boolean[] guardou = { true };
		// The save runs on another thread so this thread can find and close the error dialog it
		// shows, then join.
		Thread t = new Thread() {
			public void run() { guardou[0] = CBData.xml_parser.saveInFile(f); }
		};
		t.start();
		try {
			EnviarTest.mostrada(javax.swing.JOptionPane.class).dispose();   // "Erro '…' ao guardar o ficheiro."
			t.join();
		} finally {
			xml.delete();
		}
		// A failed save returns false, leaves dirty set and writes nothing to the zip.
		assertFalse(guardou[0]);
		assertTrue(CBData.dirty);
		assertEquals(0, f.length());
	}
}
