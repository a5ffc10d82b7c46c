package giden.CORE;

import java.util.ArrayList;

/**
 * The problems and solvers that the window's menus offer.
 */
public abstract class SolverMenuBase {
	ArrayList<String> Problems = new ArrayList<>();
	ArrayList<String> Solvers = new ArrayList<>();

	public void AddProblem(String Name) {
		Problems.add(Name);
	}

	public void AddSolver(String Name) {
		Solvers.add(Name);
	}

	/**
	 * Creates the named solver, or returns null if the name is unknown.
	 */
	public abstract ExecBase CreateSolver(String SolverName, SolverServices Srv, GUISolver GUI);
}

// eof
