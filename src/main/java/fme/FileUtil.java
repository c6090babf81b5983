package fme;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Cópia e remoção dos documentos anexados
class FileUtil {

	static void copyFile(File src, File dst) throws IOException {
		InputStream in = new FileInputStream(src);
		try {
			OutputStream out = new FileOutputStream(dst);
			try {
				byte[] data = new byte[8192];
				int count;
				while ((count = in.read(data)) != -1) out.write(data, 0, count);
			} finally {
				// The nested finally blocks close both streams even when the copy fails.
				out.close();
			}
		} finally {
			in.close();
		}
	}

	// apaga um ficheiro ou uma pasta com o seu conteúdo
	static boolean delete(File f) {
		// listFiles is null for a plain file, so the recursion stops there.
		File[] list = f.listFiles();
		if (list != null)
			for (int i = 0; i < list.length; i++) delete(list[i]);
		// This also counts as success if the file is already gone.
		return f.delete() || !f.exists();
	}
}
