/*
 * File-chooser filter that accepts directories and files whose names end in one of the listed
 * extensions.
 */
package fme;

import java.io.File;

import javax.swing.filechooser.FileFilter;

// Documentos que se podem anexar
class DocFileFilter extends FileFilter {

	static final String[] EXTENSOES = {"pdf", "doc", "docx", "odt", "xls", "xlsx", "ods", "rtf", "txt", "jpg", "jpeg", "png", "tif", "tiff", "zip"};

	public boolean accept(File f) {
		// Directories are accepted so that the user can browse into them.
		if (f.isDirectory()) return true;
		// The name is lower-cased, so "REPORT.PDF" matches "pdf".
		String n = f.getName().toLowerCase();
		for (int i = 0; i < EXTENSOES.length; i++)
			if (n.endsWith("." + EXTENSOES[i])) return true;
		return false;
	}

	public String getDescription() {
		return "Documentos (pdf, doc, xls, odt, imagens, ...)";
	}
}
