package giden.userSOLVERS;

import giden.CORE.AnimationSet;
import giden.CORE.ExecBase;
import giden.CORE.UserBase;
import giden.GRDS.Edge;
import giden.GRDS.EdgeListIter;
import giden.GRDS.Network;
import giden.GRDS.Node;
import giden.GRDS.NodeListIter;

import java.awt.Color;

/**
 * TestSolver is a minimalist solver for testing GiDEN's user area.
 */
public class TestSolver extends ExecBase {
	UserBase UI;
	Network Net;
	AnimationSet StartSet;
	AnimationSet EndSet;
	
	/**
	 * Constructor, creates the animation sets and buttons.
	 */
	public TestSolver(UserBase UserInfo) {
		super(UserInfo);
		UI = UserInfo;
	
// perform general data inits here...
		StartSet = UI.CreateAnimationSet("",Color.red);
		EndSet = UI.CreateAnimationSet("End",Color.green);
		
		// The buttons are created once, when the solver is constructed.
		UI.CreateAnimationButtons();
	}
	
	/**
	 * Called with the network the solver works on.
	 */
	public boolean Setup(Network NewNet) {
		Net = NewNet;
		UI.StatusLine("Setup (User)");
		// Every item is put in the red start set before Execute runs.
		UI.MoveAll(StartSet);
	
		UI.ShowPseudoCodeText("start");

		return true;
	}

	/**
	 * Runs the solver.
	 */
	public boolean Execute() {
		UI.StatusLine("Executing");
		UI.ShowPseudoCodeText("execute");
		
		ExecuteTestSolver();

		UI.StatusLine("Completed");
		UI.ShowPseudoCodeText("end");
		return true;
	}


	/**
	 * Each node and edge in Net gets single-stepped, then
	 * we trace once with Trace; then update.
	 */
	void ExecuteTestSolver() {
		NodeListIter nit = Net.GetNodeListIter();
		for (Node n = nit.GetFirstNode(); n != null; n = nit.GetNextNode()) {
			// Nodes are stepped before edges.
			UI.SingleStep(n,EndSet);
		}
		
		EdgeListIter eit = Net.GetEdgeListIter();
		for (Edge e = eit.GetFirstEdge(); e != null; e = eit.GetNextEdge()) {
			UI.SingleStep(e,EndSet);
		}
		
		// A single Trace after all items have been stepped shows the whole network in the end
		// colour at once.
		UI.Trace(EndSet);
		UI.Update();
		
	}
}

// eof
