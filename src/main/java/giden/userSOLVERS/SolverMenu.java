package giden.userSOLVERS;

import giden.CORE.ExecBase;
import giden.CORE.GUISolver;
import giden.CORE.SolverMenuBase;
import giden.CORE.SolverServices;
import giden.CORE.UserIO;

public class SolverMenu extends SolverMenuBase {

	/**
	 * Solver names, used both for the menu and for creating the solver.
	 */
	final String TEST_SOLVER = "TestSolver";
	/**
	 * The same constants feed both AddSolver and CreateSolver, so the menu entry and the name test
	 * always match.
	 */
	final String FEATURE_EXAMPLE = "FeatureExample";
	
	/**
	 * Constructor builds the menu.
	 */
	public SolverMenu() {
		CreateMenu();
	}
	
	/**
	 * This is a very minimum handler for the problems and solvers using
	 * the base class functions.
	 */
    public void CreateMenu() {
// first, the problem menu
		AddProblem("Example");
// now, the solver menu
		AddSolver(TEST_SOLVER);
		AddSolver(FEATURE_EXAMPLE);
	}
	
	/**
	 * Creates the solver with the given name, or returns null if the
	 * name is unknown.
	 */

	public ExecBase CreateSolver(String SolverName,SolverServices Srv,GUISolver GUI) {
		// Each created solver gets its own UserIO.
		UserIO UI = new UserIO(Srv,GUI);
		ExecBase Exec = null;

		if (SolverName.equals(TEST_SOLVER) == true) {
			Exec = new TestSolver(UI);
		}
			
// illustration of HOWTO use the components for the user's Solver.
		if (SolverName.equals(FEATURE_EXAMPLE) == true) {
			Exec = new FeatureExample(UI);
		}
		
		// An unknown name returns null, so the caller must check for it.
		return Exec;
	}

}

// eof
