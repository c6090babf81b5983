// Substituto (stand-in) do servidor de submissão da autoridade de gestão do PRODER, que não existe aqui.
// Escrito a partir do que CHEnvio envia: recebe por POST o ficheiro .zip da candidatura (com os campos
// componente, medida e T_subst no endereço), verifica que contém candidatura_isolada.xml, guarda-o e responde
// uma referência provisória nova "T" + os 9 algarismos dos segundos da época depois do "1" inicial + "-" + 8 algarismos.
// Um envio que não sirva recebe "ERRO: ..." com o código HTTP 400.
// Uso: java stubs/ServidorSubmissao.java <porta> [pasta onde guardar]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ServidorSubmissao {

    static final AtomicLong sequencia = new AtomicLong(new SecureRandom().nextInt(50_000_000));

    public static void main(String[] args) throws Exception {
        int porta = Integer.parseInt(args[0]);
        File pasta = new File(args.length > 1 ? args[1] : "recebidas");
        pasta.mkdirs();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        server.createContext("/", t -> receber(t, pasta));
        server.start();
        System.out.println("Servidor de submissão em http://localhost:" + porta + "/ (candidaturas em " + pasta.getAbsolutePath() + ")");
    }

    static void receber(HttpExchange t, File pasta) throws java.io.IOException {
        try {
            if (!t.getRequestMethod().equals("POST")) {
                responder(t, 400, "ERRO: use POST com o ficheiro da candidatura");
                return;
            }
            byte[] zip = t.getRequestBody().readAllBytes();
            if (!temCandidatura(zip)) {
                responder(t, 400, "ERRO: o ficheiro enviado não contém candidatura_isolada.xml");
                return;
            }
            String segundos = Long.toString(System.currentTimeMillis() / 1000);
            String ref = "T" + segundos.substring(1) + "-" + String.format("%08d", sequencia.incrementAndGet() % 100_000_000L);
            Files.write(new File(pasta, ref + ".zip").toPath(), zip);
            String q = t.getRequestURI().getRawQuery();
            Files.write(new File(pasta, ref + ".txt").toPath(), (q == null ? "" : q).getBytes(StandardCharsets.UTF_8));
            System.out.println("Recebida " + ref + " (" + zip.length + " bytes) " + (q == null ? "" : q));
            responder(t, 200, ref);
        } catch (Exception e) {
            responder(t, 500, "ERRO: " + e);
        }
    }

    static boolean temCandidatura(byte[] zip) {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; )
                if (e.getName().equals("candidatura_isolada.xml")) return true;
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    static void responder(HttpExchange t, int codigo, String texto) throws java.io.IOException {
        byte[] b = texto.getBytes(StandardCharsets.UTF_8);
        t.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        t.sendResponseHeaders(codigo, b.length);
        try (OutputStream out = t.getResponseBody()) {
            out.write(b);
        }
    }
}
