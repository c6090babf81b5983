/*
 * Shared validator instances for fields and columns. Each one returns null for a blank value, so
 * whether a value is required is checked elsewhere. The NIF validator adds a check-digit test on
 * top of its pattern.
 */
package fme;

// Validadores dos campos e colunas
class CFLib {

	// montantes (euros, até 2 casas decimais)
	static final CFType VLD_VALOR_0 = new CFType("", "Valor inválido. Ex.: 1234,56") {
		String valida(String s) {
			if (s == null || s.trim().length() == 0) return null;
			// Accepts any number that parses and is zero or more. formata then rewrites it in the
			// library's canonical number form.
			return _lib.is_number(s) && _lib.to_double(s) >= 0 ? null : msg;
		}
		String formata(String s) {
			return s.trim().length() == 0 ? "" : _lib.to_string(_lib.to_double(s));
		}
	};
	/**
	 * This is the same object as VLD_VALOR_0, so both behave identically.
	 */
	static final CFType VLD_VALOR_S = VLD_VALOR_0;

	static final CFType VLD_DATA = new CFType_Data();
	static final CFType VLD_ANO_MES = new CFType("\\d{4}-(0[1-9]|1[0-2])", "Data inválida. Formato: aaaa-mm. Ex.: 2009-08");
	static final CFType VLD_NUM_0 = new CFType("\\d+", "Valor inválido: só algarismos");
	static final CFType VLD_INT = new CFType("\\d+", "Valor inválido: só algarismos");
	static final CFType VLD_COD_POSTAL = new CFType("\\d{4}-\\d{3}", "Código postal inválido. Formato: 9999-999");
	static final CFType VLD_EMAIL = new CFType("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", "Endereço de e-mail inválido");
	static final CFType_AnoCand VLD_ANO_CAND = new CFType_AnoCand();

	// NIF: 9 algarismos, o último é o dígito de controlo (módulo 11)
	static final CFType VLD_NIF = new CFType("\\d{9}", "Nº de Identificação Fiscal inválido") {
		String valida(String s) {
			String erro = super.valida(s);
			if (erro != null || s == null || s.trim().length() == 0) return erro;
			s = s.trim();
			int soma = 0;
			// Weights run from 9 down to 2. For 123456789 the sum is 156, and 156 % 11 = 2, so the
			// control digit is 11 - 2 = 9, which matches the last digit.
			for (int i = 0; i < 8; i++) soma += (s.charAt(i) - '0') * (9 - i);
			int resto = soma % 11;
			// Remainders 0 and 1 both give a control digit of 0.
			int controlo = resto < 2 ? 0 : 11 - resto;
			return controlo == s.charAt(8) - '0' ? null : msg;
		}
	};
}
