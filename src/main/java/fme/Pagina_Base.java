/*
 * Contract for form pages: print, clear, validate into a group, and take parameters.
 */
package fme;

import java.awt.print.Printable;
import java.util.HashMap;

// Página do formulário
interface Pagina_Base extends Printable {

	void print_page();

	void clear_page();

	CHValid_Grp validar_pg();

	void set_params(String tag, HashMap params);

	void set_params(HashMap params);
}
