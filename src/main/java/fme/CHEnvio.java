/*
 * Sends the application file to the server named by CBData.server and CBData.atend. internet, run
 * from the dialog, saves if needed, reads the proxy and replacement options and calls enviar.
 * enviar validates again, posts the saved file, checks the reply against CBData.T_FMT and writes
 * the received reference back into the file. dialogo must be set before internet runs.
 */
package fme;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;

import javax.swing.JOptionPane;

// Envio da candidatura ao servidor da autoridade de gestão (http://server/atend), que responde a referência provisória
class CHEnvio {

	static CEnvio dialogo = null;   // diálogo de envio aberto

	// acção do botão Enviar do diálogo
	static void internet() {
		fmeFrame frame = (fmeFrame) fmeMain.frame;
		try {
			// Saving happens only when validation finds no errors and the data is unsaved or has
			// no file. A failed or cancelled save ends the send.
			if (fmeFrame.validar().count() == 0 && (CBData.dirty || frame.ficheiro == null) && !frame.guardar()) return;
			String proxy = dialogo.jCheckBox_Proxy.isSelected() ? dialogo.jTextField_Proxy.getText().trim() : null;
			String porta = dialogo.jTextField_Porta.getText().trim();
			String subst = dialogo.jCheckBox_Confirmar.isSelected() ? dialogo.jTextField_T_Subst.getText().trim().toUpperCase() : "";
			// The port text is parsed only when a proxy is used; without one, the port is 0 and
			// unused.
			enviar(frame.ficheiro, proxy, proxy == null ? 0 : Integer.parseInt(porta), subst);
			dialogo.jLabel_T.setText(CBData.T);
			dialogo.jLabel_T.setVisible(true);
			dialogo.jLabel_Enviada.setVisible(true);
			dialogo.jButton_Print.setEnabled(true);
			frame.actualizar_titulo();
			JOptionPane.showMessageDialog(dialogo, "A candidatura foi recebida com a referência provisória " + CBData.T + ".", "Enviar", JOptionPane.INFORMATION_MESSAGE);
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(dialogo, "A porta do servidor proxy não é válida.", "Enviar", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(dialogo, "A candidatura não foi enviada.\n" + e.getMessage(), "Enviar", JOptionPane.ERROR_MESSAGE);
		}
	}

	// envia o ficheiro gravado; guarda nele a referência recebida e devolve-a
	static String enviar(File ficheiro, String proxy, int porta, String t_subst) throws Exception {
		// Any result other than "-" is taken as errors, and nothing is sent.
		if (!((fmeFrame) fmeMain.frame).jMenuAccoes_Validar_actionPerformed(null).equals("-")) {
			if (dialogo != null) dialogo.setVisible(false);   // a lista dos erros fica utilizável
			throw new Exception("A candidatura tem erros: corrija-os antes de a enviar.");
		}
		String q = "?componente=" + URLEncoder.encode("" + CBData.componente, "UTF-8")
				+ "&medida=" + URLEncoder.encode("" + CBData.medida, "UTF-8")
				+ "&T_subst=" + URLEncoder.encode(t_subst, "UTF-8");
		URL url = new URL("http://" + CBData.server + "/" + CBData.atend + q);
		HttpURLConnection c = (HttpURLConnection) (proxy == null ? url.openConnection()
				: url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy, porta))));
		// Connecting times out after 15 s, and reading the reply after 60 s.
		c.setConnectTimeout(15000);
		c.setReadTimeout(60000);
		c.setDoOutput(true);
		c.setRequestMethod("POST");
		c.setRequestProperty("Content-Type", "application/zip");
		OutputStream out = c.getOutputStream();
		InputStream in = new FileInputStream(ficheiro);
		try {
			// Closing in finally frees the file and ends the request body even when copying fails.
			copiar(in, out);
		} finally {
			in.close();
			out.close();
		}
		boolean ok = c.getResponseCode() == HttpURLConnection.HTTP_OK;
		// On failure, the error stream carries the server's message, and it may be null.
		InputStream r = ok ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		if (r != null) {
			copiar(r, b);
			r.close();
		}
		String resposta = new String(b.toByteArray(), "UTF-8").trim();
		// A reply that does not match the reference format counts as a failure even with HTTP OK.
		// Its text, or the status code if the text is empty, becomes the error message.
		if (!ok || !resposta.matches(CBData.T_FMT))
			throw new Exception("Resposta do servidor: " + (resposta.length() > 0 ? resposta : "HTTP " + c.getResponseCode()));
		CBData.T = resposta;
		CBData.T_subst = t_subst;
		CBData.exportado = "1";
		// The reference is already stored in CBData when this save fails, so the error message
		// reports it.
		if (!CBData.xml_parser.saveInFile(ficheiro)) throw new Exception("Referência " + resposta + " recebida, mas não foi possível guardá-la no ficheiro.");
		return resposta;
	}

	private static void copiar(InputStream in, OutputStream out) throws Exception {
		// Copies in 8 KB blocks until end of stream; neither stream is closed here.
		byte[] data = new byte[8192];
		int n;
		while ((n = in.read(data)) != -1) out.write(data, 0, n);
	}
}
