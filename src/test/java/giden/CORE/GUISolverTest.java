/*
 * Runs solvers from the window's Solver menu on the network in example.net and checks what the
 * display, status line, pseudo-code area and buttons end up showing. Each solver runs on the
 * Runner thread, so the tests poll the shared GUISolver fields until the state they need appears,
 * then join Runner to wait for the solver to finish.
 */
package giden.CORE;

import static org.junit.Assert.*;

import giden.GRDS.Edge;
import giden.GRDS.EdgeListIter;
import giden.GRDS.Network;
import giden.GRDS.Node;
import giden.GRDS.NodeListIter;
import giden.userSOLVERS.SolverMenu;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.io.FileReader;
import java.util.function.BooleanSupplier;
import javax.swing.JButton;
import org.junit.Before;
import org.junit.Test;

public class GUISolverTest {
	GUISolver GUI;
	Node[] Nodes = new Node[6];
	Edge[] Edges = new Edge[8];

	@Before
	public void Open() throws Exception {
		// Nodes and edges come out in file order, so Nodes[i] and Edges[i] are the items numbered
		// i; an array slot holds null if the file has fewer items.
		Network Net = new Network(new FileReader("example.net"));
		GUI = new GUISolver(Net,new SolverMenu());
		NodeListIter nit = Net.GetNodeListIter();
		Nodes[0] = nit.GetFirstNode();
		for (int i = 1; i < 6; i++) {
			Nodes[i] = nit.GetNextNode();
		}
		EdgeListIter eit = Net.GetEdgeListIter();
		Edges[0] = eit.GetFirstEdge();
		for (int i = 1; i < 8; i++) {
			Edges[i] = eit.GetNextEdge();
		}
	}

	/**
	 * Polls every 5 ms; if the condition never holds, only the test's timeout ends the loop.
	 */
	static void Await(BooleanSupplier Done) throws InterruptedException {
		while (!Done.getAsBoolean()) {
			Thread.sleep(5);
		}
	}

	void Click(int X, int Y) throws InterruptedException {
		// Clicked ignores a click while Asking is false, so a click sent before the solver waits
		// in WaitClick would be lost.
		Await(() -> GUI.Asking);
		GUI.UiNet.dispatchEvent(new MouseEvent(GUI.UiNet,MouseEvent.MOUSE_PRESSED,0,0,X,Y,1,false));
	}

	String Label(Object Item) {
		return GUI.UiNet.Labels.get(Item);
	}

	@Test(timeout = 20000)
	public void TestSolverStepsThenRunsToGreen() throws Exception {
		GUI.Solvers.getItem(0).doClick();
		Await(() -> GUI.UiNet.Colors.get(Nodes[0]) == Color.green);
		assertFalse(GUI.Solvers.isEnabled());
		// An item with no entry in Colors is drawn in Base, so the check reads it the same way.
		assertEquals(Color.red,GUI.UiNet.Colors.getOrDefault(Nodes[1],GUI.UiNet.Base));
		assertEquals("execute",GUI.PseudoCode.getText());
		((JButton) GUI.Buttons.getComponent(2)).doClick();
		GUI.Runner.join();
		assertEquals(Color.green,GUI.UiNet.Colors.get(Nodes[5]));
		assertEquals(Color.green,GUI.UiNet.Colors.get(Edges[7]));
		assertEquals("Completed",GUI.Status.getText());
		assertEquals("end",GUI.PseudoCode.getText());
		assertTrue(GUI.Solvers.isEnabled());
	}

	@Test
	public void UnknownSolverRunsNothing() {
		GUI.Start(new SolverMenu(),"NoSuchSolver");
		// Start returns before creating Runner when CreateSolver gives null, and it never disables
		// the Solver menu on that path.
		assertNull(GUI.Runner);
		assertEquals("No such solver: NoSuchSolver",GUI.Status.getText());
		assertTrue(GUI.Solvers.isEnabled());
	}

	@Test(timeout = 20000)
	public void FeatureExampleCountsClicks() throws Exception {
		GUI.Solvers.getItem(1).doClick();
		// A third menu means AddSolverMenuInfo has put Animate beside Problem and Solver; its
		// items follow MODES order, so item 2 is Run.
		Await(() -> GUI.MenuBar.getMenuCount() == 3);
		GUI.Animate.getItem(2).doClick();
		Click(80,80);
		Click(82,79);
		Click(320,80);
		Click(700,20);
		Click(200,81);
		Click(700,20);
		GUI.Runner.join();
		assertEquals("2",Label(Nodes[0]));
		assertEquals("1",Label(Nodes[1]));
		assertEquals("0",Label(Nodes[2]));
		assertEquals("1",Label(Edges[0]));
		assertEquals("0",Label(Edges[1]));
		// MoveAll clears Colors and sets Base to the set's colour.
		assertEquals(Color.orange,GUI.UiNet.Base);
		assertEquals("Feature Example Ends",GUI.Status.getText());
		((JButton) GUI.Buttons.getComponent(0)).doClick();
		// Done's listener calls Shutdown and removes every button, leaving the bar empty.
		assertEquals(0,GUI.Buttons.getComponentCount());
	}
}

// eof
