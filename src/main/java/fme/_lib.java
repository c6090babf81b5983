package fme;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

// Funções auxiliares
class _lib {

	// título para o cabeçalho da impressão: "A - Identificação" -> "Identificação"
	static String get_titulo(String caption) {
		String s = fmeFrame.clean(caption).trim();
		int i = s.indexOf(" - ");
		return i < 0 ? s : s.substring(i + 3);
	}

	// identificação da página para o rodapé: "A - Identificação" -> "A"
	static String get_pagina(String caption) {
		String s = fmeFrame.clean(caption).trim();
		int i = s.indexOf(" - ");
		return i < 0 ? s : s.substring(0, i);
	}

	// montante como escrito: "1234.5", "1234,50", "1.234,50", "1 234,50"; "" ou inválido = 0
	static double to_double(String s) {
		try {
			return Double.parseDouble(normaliza(s));
		} catch (Exception e) {
			return 0;
		}
	}

	static boolean is_number(String s) {
		// Allows no sign and at most two decimals. "12,345" becomes "12.345" and "-5" has a sign,
		// so neither counts.
		return normaliza(s).matches("\\d+(\\.\\d{1,2})?");
	}

	private static String normaliza(String s) {
		if (s == null) return "";
		s = s.trim().replace(" ", "").replace("\u00a0", "");
		// When there is a comma, dots are thousands separators: "1.234,50" becomes "1234.50".
		// Without a comma a dot stays decimal, so "1.234" reads as 1.234.
		if (s.indexOf(',') >= 0) s = s.replace(".", "").replace(',', '.');
		return s;
	}

	static String to_string(double v) {
		// Locale.US keeps a dot separator whatever the default locale. For example, 1234.5 gives
		// "1234.50".
		return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(v);
	}
}
