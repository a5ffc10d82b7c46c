package giden.CORE;

/**
 * The user I/O of one solver, joined to the window.
 */
public class UserIO extends UserBase {

	public UserIO(SolverServices Srv, GUISolver NewGUI) {
		// Every UserBase call reads GUI directly, so both fields must be set here.
		Services = Srv;
		GUI = NewGUI;
	}
}

// eof
