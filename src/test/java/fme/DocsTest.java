/*
 * Tests attaching documents: anexar calls DocButton's private addFiles through reflection on the
 * event thread, while a helper thread waits for the file chooser it opens, selects the files and
 * approves. The test then checks the copies under candidatura_isolada in the temporary folder,
 * replacing all files, removing one, and the two commitment checkboxes validation requires.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class DocsTest {

	// corre o código do botão (inserir ou substituir tudo), escolhendo os ficheiros no diálogo que ele abre
	static void anexar(final DocButton b, final boolean substituir, final File... ficheiros) throws Exception {
		// invokeAndWait below blocks the test thread until addFiles returns, so the chooser must
		// be answered from another thread; it polls up to 200 times, 50 ms apart, about 10
		// seconds.
		Thread escolha = new Thread() {
			public void run() {
				for (int k = 0; k < 200; k++) {
					for (Window w : Window.getWindows())
						if (w.isShowing() && w instanceof JDialog) {
							final JFileChooser fc = find((JDialog) w);
							if (fc != null) {
								try {
									SwingUtilities.invokeAndWait(new Runnable() {
										// Runs on the event thread; approving lets addFiles
										// continue with the chosen files.
										public void run() { fc.setSelectedFiles(ficheiros); fc.approveSelection(); }
									});
								} catch (Exception e) {}
								return;
							}
						}
					try { Thread.sleep(50); } catch (InterruptedException e) {}
				}
			}
		};
		escolha.start();
		final Method m = DocButton.class.getDeclaredMethod("addFiles", boolean.class);
		// addFiles is private, so access has to be opened first.
		m.setAccessible(true);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try { m.invoke(b, substituir); } catch (Exception e) { throw new RuntimeException(e); }
			}
		});
		// Waits for the helper, which ends after answering or after its 200 tries.
		escolha.join();
	}

	/**
	 * Breadth-first walk of the dialog's component tree; returns the first JFileChooser or null.
	 */
	static JFileChooser find(JDialog d) {
		java.util.LinkedList<java.awt.Component> l = new java.util.LinkedList<java.awt.Component>();
		l.add(d.getContentPane());
		while (!l.isEmpty()) {
			java.awt.Component c = l.removeFirst();
			if (c instanceof JFileChooser) return (JFileChooser) c;
			if (c instanceof java.awt.Container) for (java.awt.Component k : ((java.awt.Container) c).getComponents()) l.add(k);
		}
		return null;
	}

	@Before
	public void novo() throws Exception {
		Arranque.iniciar();
		CBData.clear();
	}

	@Test
	public void osDocumentosDaListaRecebemAnexosNaPastaTemporaria() throws Exception {
		// só os documentos do âmbito da candidatura (T e C), cada um com o seu botão
		assertNotNull(CBData.Docs.getByName("doc_05"));
		assertNull(CBData.Docs.getByName("doc_06"));
		assertEquals("<html>(1) No caso da cooperação transnacional, acompanhada de tradução.<br>(2) Dispensadas quando o GAL autorize a consulta electrónica.</html>",
				CBData.Docs.PAG.jLabel_Notas.getText());

		File a = File.createTempFile("acordo", ".pdf"), b = File.createTempFile("orcamento", ".xls"), c = File.createTempFile("acta", ".pdf");
		DocButton um = (DocButton) CBData.Docs.getByName("doc_01").getComponent();
		DocButton dois = (DocButton) CBData.Docs.getByName("doc_02").getComponent();
		anexar(um, false, a, b);
		anexar(dois, false, c);
		// Each button's files live in its own folder under candidatura_isolada in TempFolder.
		File pasta = new File(fmeMain.TempFolder, "candidatura_isolada/" + um.getFolderName());
		assertTrue(new File(pasta, a.getName()).exists() && new File(pasta, b.getName()).exists());
		assertEquals(2, um.file.size());
		assertTrue(new File(fmeMain.TempFolder, "candidatura_isolada/" + dois.getFolderName() + "/" + c.getName()).exists());

		// substituir tudo: só fica o novo
		anexar(um, true, c);
		assertEquals(1, um.file.size());
		assertFalse(new File(pasta, a.getName()).exists());
		assertTrue(new File(pasta, c.getName()).exists());

		// retirar
		CBData.resetDirty();
		((DocButton.DocItem) dois.file.get(0)).remove.doClick();
		// Removing the only file leaves the button without a folder name and marks the data
		// changed.
		assertEquals("", dois.getFolderName());
		assertTrue(CBData.dirty);

		// os compromissos são obrigatórios
		CHValid_Grp g = CBData.Docs.validar(null);
		// One message per unticked commitment; ticking both boxes clears them.
		assertEquals(2, g.count());
		assertEquals("Compromisso de apresentação dos documentos - preenchimento obrigatório", ((CHValid_Msg) g.msgs.get(0)).getText(CBData.Docs));
		CBData.Docs.PAG.getJCheckBox_Enviar().doClick();
		CBData.Docs.PAG.getJCheckBox_Manter().doClick();
		assertEquals(0, CBData.Docs.validar(null).count());
	}
}
