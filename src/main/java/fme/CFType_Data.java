/*
 * Validates dates in yyyy-MM-dd form by actually parsing them strictly, so a well-formed string
 * that names a day that does not exist is rejected.
 */
package fme;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

// Datas no formato aaaa-mm-dd
class CFType_Data extends CFType {

	CFType_Data() {
		super("\\d{4}-\\d{2}-\\d{2}", "Data inválida. Formato: aaaa-mm-dd. Ex.: 2009-08-17");
	}

	String valida(String s) {
		if (s == null || s.trim().length() == 0) return null;
		return parse_date(s.trim()) == null ? msg : null;
	}

	static Date parse_date(String s) {
		if (s == null || !s.matches("\\d{4}-\\d{2}-\\d{2}")) return null;
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		// Non-lenient parsing refuses out-of-range months and days instead of rolling them into
		// the next month.
		f.setLenient(false);
		ParsePosition pos = new ParsePosition(0);
		Date d = f.parse(s, pos);
		// The whole string must be consumed for the date to count.
		return pos.getIndex() == s.length() ? d : null;
	}
}
