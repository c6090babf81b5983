/*
 * Year validator: the value must be four digits and fall within the inclusive range held in the
 * two non-final fields.
 */
package fme;

// Ano dentro dos anos da candidatura (configuráveis)
class CFType_AnoCand extends CFType {

	int ano_inicial = 2008;
	int ano_final = 2010;

	CFType_AnoCand() {
		super("\\d{4}", "Ano inválido");
	}

	String valida(String s) {
		String erro = super.valida(s);
		if (erro != null || s == null || s.trim().length() == 0) return erro;
		// parseInt cannot fail here, because the pattern has already matched four digits.
		int ano = Integer.parseInt(s.trim());
		return (ano < ano_inicial || ano > ano_final) ? "O ano deve estar entre " + ano_inicial + " e " + ano_final : null;
	}
}
