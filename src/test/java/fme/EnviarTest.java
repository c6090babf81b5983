package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EnviarTest {

	Process servidor;

	@Before
	public void arrancar() throws Exception {
		Arranque.iniciar();
		CBData.clear();
		ServerSocket s = new ServerSocket(0);
		int porta = s.getLocalPort();
		s.close();
		File pasta = File.createTempFile("recebidas", "");
		pasta.delete();
		servidor = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ServidorSubmissao.java", "" + porta, pasta.getPath())
				.inheritIO().start();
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
		String t2 = CHEnvio.enviar(f, null, 0, t1);
		assertTrue(t1.matches(CBData.T_FMT) && t2.matches(CBData.T_FMT));
		assertFalse(t1.equals(t2));
		long segundos = Long.parseLong("1" + t1.substring(1, 10));
		assertTrue(segundos >= antes && segundos <= antes + 60);

		CBData.clear();
		fmeFrame.abrir(f);
		assertEquals(t2, CBData.T);
		assertEquals(t1, CBData.T_subst);
		assertEquals("1", CBData.exportado);
	}

	@Test
	public void naoSeEnviaComErrosNemSemServidorEUmEnvioRecusadoDizPorque() throws Exception {
		File f = File.createTempFile("candidatura", ".zip");
		CBData.xml_parser.saveInFile(f);
		try {
			CHEnvio.enviar(f, null, 0, "");
			fail();
		} catch (Exception e) {
			assertEquals("A candidatura tem erros: corrija-os antes de a enviar.", e.getMessage());
		}
		for (java.awt.Window w : java.awt.Window.getWindows()) if (w instanceof Dialog_Valid) w.dispose();

		Preencher.candidatura();
		File outro = File.createTempFile("outro", ".zip");
		try {
			CHEnvio.enviar(outro, null, 0, "");
			fail();
		} catch (Exception e) {
			assertEquals("Resposta do servidor: ERRO: o ficheiro enviado não contém candidatura_isolada.xml", e.getMessage());
		}
		assertEquals("", CBData.T);

		servidor.destroy();
		servidor.waitFor();
		try {
			CHEnvio.enviar(f, null, 0, "");
			fail();
		} catch (java.io.IOException e) {
			assertEquals("", CBData.T);
		}
	}
}
