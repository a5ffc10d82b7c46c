package giden.CORE;

import giden.GRDS.Network;

/**
 * The base of every solver.
 */
public abstract class ExecBase {

	/**
	 * Joins the solver to its user I/O, which calls Shutdown when Done is pressed.
	 */
	public ExecBase(UserBase UI) {
		// Done in CreateFinalButtons reaches Shutdown through this link.
		UI.Solver = this;
	}

	/**
	 * Execute runs only when this returns true.
	 */
	public abstract boolean Setup(Network Net);

	public abstract boolean Execute();

	/**
	 * Releases the solver's data; by default there is none.
	 */
	public boolean Shutdown() {
		return true;
	}
}

// eof
