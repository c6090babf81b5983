package fme;

// Arranca o formulário uma vez por JVM, como fmeMain.main (sem mostrar a janela)
class Arranque {

	static fmeFrame frame = null;

	static void iniciar() throws Exception {
		// Later calls reuse the first start, because all test classes share the static state.
		if (frame != null) return;
		fmeMain.iniciar();
		frame = new fmeFrame();
		fmeMain.frame = frame;
	}
}
