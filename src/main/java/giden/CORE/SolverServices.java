package giden.CORE;

import javax.swing.JMenu;

/**
 * Tools a solver may use beside its user I/O.
 */
public class SolverServices {
	GUISolver GUI;

	SolverServices(GUISolver NewGUI) {
		GUI = NewGUI;
	}

	/**
	 * Puts an Animate menu on the menu bar whose items act as the Step, Trace and Run buttons do.
	 */
	public void AddSolverMenuInfo() {
		GUI.Animate = new JMenu("Animate");
		GUI.AddControls(GUI.Animate::add);
		GUI.MenuBar.add(GUI.Animate);
		GUI.MenuBar.revalidate();
	}
}

// eof
