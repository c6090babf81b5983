/*
 * Tests sending to a submission stub run as a separate Java process on a free local port, writing
 * into a fresh folder. Before each test it waits until the port accepts connections and points
 * CBData.server at it; after each it stops the process and calls CBData.hconfig. The tests cover
 * the reference returned and kept in the saved file, the receipt button enabled only after a
 * reference, and refusals for errors, a wrong file and a stopped server.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EnviarTest {

	Process servidor;

	@Before
	public void arrancar() throws Exception {
		Arranque.iniciar();
		CBData.clear();
		// Port 0 lets the system pick a free port; the socket is closed so the stub can bind it.
		ServerSocket s = new ServerSocket(0);
		int porta = s.getLocalPort();
		s.close();
		File pasta = File.createTempFile("recebidas", "");
		// Deleting the temp file leaves a unique unused path for the stub's folder.
		pasta.delete();
		// The java launcher runs the single source file directly, with port and folder as
		// arguments.
		servidor = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ServidorSubmissao.java", "" + porta, pasta.getPath())
				.inheritIO().start();
		// Polls up to 200 times, 100 ms apart, until a connection succeeds.
		for (int i = 0; i < 200; i++) {
			try {
				new Socket("localhost", porta).close();
				break;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
		CBData.server = "localhost:" + porta;
	}

	@After
	public void parar() throws Exception {
		servidor.destroy();
		servidor.waitFor();
		CBData.hconfig();
	}

	@Test
	public void umaCandidaturaValidaRecebeUmaReferenciaQueFicaNoFicheiro() throws Exception {
		Preencher.candidatura();
		File f = File.createTempFile("candidatura", ".zip");
		assertTrue(CBData.xml_parser.saveInFile(f));
		long antes = System.currentTimeMillis() / 1000;
		String t1 = CHEnvio.enviar(f, null, 0, "");
		// The second send names t1 as the reference it replaces and must get a different one.
		String t2 = CHEnvio.enviar(f, null, 0, t1);
		assertTrue(t1.matches(CBData.T_FMT) && t2.matches(CBData.T_FMT));
		assertFalse(t1.equals(t2));
		// Characters 1 to 9 of the reference, prefixed with "1", are read as seconds since the
		// epoch and must fall within a minute after the call: "712345678" gives 1712345678.
		long segundos = Long.parseLong("1" + t1.substring(1, 10));
		assertTrue(segundos >= antes && segundos <= antes + 60);

		CBData.clear();
		// abrir clears again before reading, so T, T_subst and exportado can only come from the
		// saved file.
		fmeFrame.abrir(f);
		assertEquals(t2, CBData.T);
		assertEquals(t1, CBData.T_subst);
		assertEquals("1", CBData.exportado);
	}

	// espera pela janela (ou pelo diálogo com o componente) da classe k que o programa abre
	static Window mostrada(Class k) throws Exception {
		// Checks every 50 ms, up to 200 times; a JOptionPane is found through the dialog whose
		// first content component it is.
		for (int i = 0; i < 200; i++, Thread.sleep(50))
			for (Window w : Window.getWindows())
				if (w.isShowing() && (k.isInstance(w) || w instanceof JDialog && ((JDialog) w).getContentPane().getComponentCount() > 0
						&& k.isInstance(((JDialog) w).getContentPane().getComponent(0)))) return w;
		throw new Exception("Não apareceu " + k.getName());
	}

	@Test
	public void oReciboSoSeImprimeDepoisDeRecebidaUmaReferencia() throws Exception {
		Preencher.candidatura();
		File f = File.createTempFile("candidatura", ".zip");
		assertTrue(CBData.xml_parser.saveInFile(f));
		Arranque.frame.ficheiro = f;
		SwingUtilities.invokeLater(new Runnable() {
			// Runs later on the event thread so the test thread stays free to find the dialog.
			public void run() { Arranque.frame.enviar(); }
		});
		final CEnvio d = (CEnvio) mostrada(CEnvio.class);
		assertFalse(d.jButton_Print.isEnabled());
		SwingUtilities.invokeLater(new Runnable() {
			public void run() { d.jButton_Enviar.doClick(); }
		});
		mostrada(JOptionPane.class).dispose();   // "A candidatura foi recebida com a referência provisória T…"
		// The empty task runs after the work queued before it, so the button is read once the
		// reply has been handled.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {}
		});
		assertTrue(d.jButton_Print.isEnabled());
		assertEquals(CBData.T, d.jLabel_T.getText());
		d.dispose();
		// The frame is shared by all tests, so its file is reset.
		Arranque.frame.ficheiro = null;
	}

	@Test
	public void naoSeEnviaComErrosNemSemServidorEUmEnvioRecusadoDizPorque() throws Exception {
		File f = File.createTempFile("candidatura", ".zip");
		CBData.xml_parser.saveInFile(f);
		try {
			// Unfilled data is refused before anything is sent.
			CHEnvio.enviar(f, null, 0, "");
			fail();
		} catch (Exception e) {
			assertEquals("A candidatura tem erros: corrija-os antes de a enviar.", e.getMessage());
		}
		// Closes any validation dialogs left open.
		for (java.awt.Window w : java.awt.Window.getWindows()) if (w instanceof Dialog_Valid) w.dispose();

		Preencher.candidatura();
		File outro = File.createTempFile("outro", ".zip");
		try {
			// outro is an empty file, so the stub rejects it and its reply comes back in the
			// message; T stays empty.
			CHEnvio.enviar(outro, null, 0, "");
			fail();
		} catch (Exception e) {
			assertEquals("Resposta do servidor: ERRO: o ficheiro enviado não contém candidatura_isolada.xml", e.getMessage());
		}
		assertEquals("", CBData.T);

		servidor.destroy();
		servidor.waitFor();
		try {
			// With the server stopped, sending fails with an IOException and T still stays empty.
			CHEnvio.enviar(f, null, 0, "");
			fail();
		} catch (java.io.IOException e) {
			assertEquals("", CBData.T);
		}
	}
}
