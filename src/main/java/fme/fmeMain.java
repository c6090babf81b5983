/*
 * Starts the program: iniciar makes a private temporary folder deleted at JVM exit, reads
 * config.xml, creates each configured page class by reflection and hands it its tag and
 * parameters, then sets up the data. Only afterwards does main build and show the window on the
 * event thread; a failure in iniciar shows a message and exits with status 1.
 */
package fme;

import java.awt.Component;
import java.io.File;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

// Arranque do formulário
public class fmeMain {

	static File TempFolder = null;   // candidatura aberta, descomprimida
	static File DocDir = null;       // última pasta de documentos usada
	static Component frame = null;
	static boolean canOpen = false;
	static String componente = null;

	static File tempFile(String name) {
		return new File(TempFolder, name);
	}

	public static void main(String[] args) {
		try {
			iniciar();
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao iniciar o formulário: " + e);
			System.exit(1);
		}
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				fmeFrame f = new fmeFrame();
				frame = f;
				f.setVisible(true);
			}
		});
	}

	// pasta temporária, configuração, páginas e dados
	static void iniciar() throws Exception {
		TempFolder = File.createTempFile("fme", "");
		// createTempFile reserves a unique name; the file is deleted and a directory made under
		// that name.
		if (!TempFolder.delete() || !TempFolder.mkdir()) throw new Exception("Não foi possível criar a pasta temporária");
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() { FileUtil.delete(TempFolder); }
		});

		CParseConfig.ler("config.xml");
		componente = (String) CParseConfig.hconfig.get("componente");

		fmeFrame.Load = new Vector();
		for (int i = 0; i < CParseConfig.paginas.size(); i++) {
			fmePagina p = (fmePagina) CParseConfig.paginas.elementAt(i);
			// classe is a simple name in package fme; the class needs a no-argument constructor
			// and must be a JInternalFrame and a Pagina_Base.
			p.frame = (JInternalFrame) Class.forName("fme." + p.classe).newInstance();
			((Pagina_Base) p.frame).set_params(p.tag, p.params);
			fmeFrame.Load.add(p);
		}
		CBData.hconfig();
		new CBData();
		// Called after the data is built, so startup leaves nothing marked as changed.
		CBData.resetDirty();
	}
}
