package giden.CORE;

import giden.GRDS.Edge;
import giden.GRDS.Node;

import java.awt.Color;

/**
 * What a solver shows and asks of the user.
 */
public abstract class UserBase {
	public SolverServices Services;
	GUISolver GUI;
	ExecBase Solver;

	public AnimationSet CreateAnimationSet(String Name, Color SetColor) {
		return new AnimationSet(Name,SetColor);
	}

	public UiNetwork GetUiNet() {
		return GUI.UiNet;
	}

	public void StatusLine(String Text) {
		GUI.Status.setText(Text);
	}

	public void ShowPseudoCodeText(String Text) {
		GUI.PseudoCode.setText(Text);
	}

	/**
	 * Puts Step, Trace and Run on the button bar.
	 */
	public void CreateAnimationButtons() {
		GUI.AddControls(GUI::AddButton);
	}

	/**
	 * Puts up a Done button that shuts the solver down and empties the button bar.
	 */
	public void CreateFinalButtons() {
		GUI.AddButton("Done").addActionListener(e -> {
			// The ExecBase constructor sets Solver; Done removes itself along with the rest.
			Solver.Shutdown();
			GUI.Buttons.removeAll();
			GUI.Buttons.revalidate();
			GUI.Buttons.repaint();
		});
	}

	/**
	 * Every node and edge takes the set's colour.
	 */
	public void MoveAll(AnimationSet Set) {
		// Clearing the per-item colours lets the new Base reach every item.
		GUI.UiNet.Colors.clear();
		GUI.UiNet.Base = Set.SetColor;
	}

	public void PutLabel(Object Item, String Label) {
		GUI.UiNet.Labels.put(Item,Label);
	}

	public void PutLabel(Object Item, int Label) {
		PutLabel(Item,String.valueOf(Label));
	}

	/**
	 * The node or edge takes the set's colour; in Step mode the solver then waits for a control.
	 */
	public void SingleStep(Object Item, AnimationSet Set) {
		GUI.UiNet.Colors.put(Item,Set.SetColor);
		GUI.Pause(1);
	}

	/**
	 * In Step or Trace mode, waits for a control.
	 */
	public void Trace(AnimationSet Set) {
		// The set is not read here.
		GUI.Pause(2);
	}

	public void Update() {
		GUI.UiNet.repaint();
	}

	/**
	 * Shows the prompt, waits for a click and returns the node clicked, or null.
	 */
	public Node UserMouseNodeInput(String Prompt) {
		// A click that misses every dot gives null; the status line keeps the prompt.
		StatusLine(Prompt);
		return GUI.UiNet.NodeAt(GUI.WaitClick());
	}

	/**
	 * Shows the prompt, waits for a click and returns the edge clicked, or null.
	 */
	public Edge UserMouseEdgeInput(String Prompt) {
		StatusLine(Prompt);
		// A click more than 4 pixels from every edge gives null.
		return GUI.UiNet.EdgeAt(GUI.WaitClick());
	}
}

// eof
