package giden.userSOLVERS;

import giden.CORE.AnimationSet;
import giden.CORE.ExecBase;
import giden.CORE.SolverServices;
import giden.CORE.UiNetwork;
import giden.CORE.UserBase;
import giden.GRDS.Edge;
import giden.GRDS.EdgeArray;
import giden.GRDS.EdgeListIter;
import giden.GRDS.LinkList;
import giden.GRDS.Network;
import giden.GRDS.Node;
import giden.GRDS.NodeArray;
import giden.GRDS.NodeListIter;
import giden.GRDS.PQList;
import giden.GRDS.SingleLinkList;

import java.awt.Color;

/**
 * This class implements an example solver that is used to demonstrate
 * some of the notable features of GiDEN.  The solver does several things.
 * First, it demonstrates the use of animation sets and labels on nodes
 * and edges.  Then it shows how the user can click on nodes and edges
 * directly.
 */
public class FeatureExample extends ExecBase {

	/**
	 * The network is supplied by Setup, so every method that reads it needs Setup to have run
	 * first.
	 */
	Network Net;			// our current graph
	UiNetwork UiNet;		// the UI side of the network
	UserBase UserInfo;		// this structure stores everything of interest for a solver
	SolverServices Services;// other useful tools user routines may access
	Color NodeSetColor;		// the color for node set
	Color EdgeSetColor;		// the color for edge set
	Color InitialColor;		// the color for initing the network.
	AnimationSet NodeSet;	// nodes and edges visited by node, colored "NodeSetColor"
	AnimationSet EdgeSet;	// nodes and edges visited by edge, colored "EdgeSetColor"
	AnimationSet InitialSet;// reset state, colored "InitialColor"

	/**
	 * Keep track of how many times we have clicked on each node
	 */
	NodeArray NodeClickCount;
	
	/**
	 * Keep track of how many times we have clicked on each edge
	 */
	EdgeArray EdgeClickCount;
	
	/**
	 * Euclidean edge lengths of the network
	 */
	EdgeArray Length;

	/**
	 * Constructor, inits data structures and animation sets.
	 */
	public FeatureExample(UserBase UI) {
		super(UI);
		UserInfo = UI;

// howto get the services layer
		Services = UserInfo.Services;
		
// no problem for user to maintain own colors...
		NodeSetColor = Color.red;
		EdgeSetColor = Color.green;
		InitialColor = Color.orange;
		
// the animation sets are created once and reused during animation
		InitialSet = UserInfo.CreateAnimationSet("",InitialColor);
		// All three sets are built once here and reused for every run. Only the two stepping sets
		// carry a name; the reset set uses an empty one.
		NodeSet = UserInfo.CreateAnimationSet("ByNodes",NodeSetColor);
		EdgeSet = UserInfo.CreateAnimationSet("ByEdges",EdgeSetColor);
	}

	/**
	 * The network is sent to the solver to initialize.  It
	 * is here that the data structures, menu infos and such are inited.
	 */
	public boolean Setup(Network NewNet) {
		Net = NewNet;
		
// create this solver's menus
		Services.AddSolverMenuInfo();		

		UiNet = UserInfo.GetUiNet();

// now, initialize some data structures...
		NodeClickCount = new NodeArray(Net.GetCreatedNodesCount(),"NodeClickCount");
		// Sized by the created-node count, not the current node count. Filled with zero so nodes
		// never clicked are labelled 0 at the end.
		NodeClickCount.Fill(0);
		EdgeClickCount = new EdgeArray(Net.GetCreatedEdgesCount(),"EdgeClickCount");
		// Same sizing and zero fill for the edge counts.
		EdgeClickCount.Fill(0);
		
// just get into a reset state
		ClearColorsLabels(false,false);

// edge lengths used for ordering the edges
		Length = Net.GetEdgeArray("Euclidean Length");
		
// here's how to use psuedo-code window
		UserInfo.ShowPseudoCodeText("start");

// everybody has an UI object
		UserInfo.StatusLine("Setup FeatureExample");

		return true;
	}
		
	/**
	 * This is for the solver to release its data structures.
	 */
	public boolean Shutdown() {
				// ClearColorsLabels and the click loops read these arrays, so Setup must run again
				// before the next Execute.
				NodeClickCount = null;
				EdgeClickCount = null;
		return true;
	}
	
	/**
	 * Runs the solver, puts up the final buttons and always returns true.
	 */
	public boolean Execute() {
		FeatureExampleSolver();

		UserInfo.CreateFinalButtons();
		UserInfo.StatusLine("Feature Example Ends");

		UserInfo.ShowPseudoCodeText("end");

		return true;
	}

	/**
	 * This is not a real graph solver, it does
	 * little tricks to allow demonstration of
	 * commonly used features.
	 */
	public void FeatureExampleSolver() {
		
// first, demostrate animation manipulation and labels
		StepNodes(Net);
		// Length is fetched in Setup, so this also depends on Setup having run.
		StepEdges(Net,Length);

// now, count clicks on nodes and edges
		ClickNode();
		ClickEdge();

		// Both flags are true, so the final display shows the counts collected by both click
		// phases.
		ClearColorsLabels(true,true);
	}
	
	/**
	 * For nodes and edges, restore them to their original colors.
	 * If a flag is true, label the nodes or edges with their click counts,
	 * else blank their labels.
	 */
	private void ClearColorsLabels(boolean DoNodeClickLabels,boolean DoEdgeClickLabels) {
		// Colours are reset first; the loops below only touch labels.
		UserInfo.MoveAll(InitialSet);

		NodeListIter nit = Net.GetNodeListIter();
		for (Node n = nit.GetFirstNode(); n != null; n = nit.GetNextNode()) {
			if (DoNodeClickLabels == true) {
				UserInfo.PutLabel(n,NodeClickCount.GetInt(n));
			} else {
// or, just empty string
				UserInfo.PutLabel(n,"");
			}
		}
		EdgeListIter eit = Net.GetEdgeListIter();
		for (Edge e = eit.GetFirstEdge(); e != null; e = eit.GetNextEdge()) {
			if (DoEdgeClickLabels == true) {
				UserInfo.PutLabel(e,EdgeClickCount.GetInt(e));
			} else {
				UserInfo.PutLabel(e,"");
			}
		}
	}

	/**
	 * Iterate through set of nodes, ordinal by position in graph, and handle
	 * their edges.
	 */
	private void StepNodes(Network Net) {

		// Each phase starts from the reset state, so no colour or label carries over from the
		// previous phase.
		ClearColorsLabels(false,false);

		UserInfo.StatusLine("Processing Nodes by order in graph");

		UserInfo.ShowPseudoCodeText("stepnodes");

		NodeListIter nit = Net.GetNodeListIter();
		LinkList ListEdge = new SingleLinkList();
		
		for (Node n = nit.GetFirstNode(); n != null; n = nit.GetNextNode()) {

// first, just show node and it's number of neighbors
			UserInfo.PutLabel(n,n.GetEdgeCount());
			UserInfo.SingleStep(n,NodeSet);

// number the edges
			int i = 1;

			// The list is reused for every node. Clearing it keeps the previous node's edges from
			// being reset a second time.
			ListEdge.DeleteContents();

// remember the adjacent edges so they can be reset afterwards
			EdgeListIter ei = n.GetAdjListIter();
			for (Edge e = ei.GetFirstEdge(); e != null; e = ei.GetNextEdge()) {
				ListEdge.AddItem(e);
				UserInfo.PutLabel(e,i++);
				UserInfo.SingleStep(e,NodeSet);
			}
			// Trace runs after the node and all its edges are stepped, so they appear together
			// before being reset.
			UserInfo.Trace(NodeSet);
			UserInfo.Update();

// now, put back the items
			UserInfo.PutLabel(n,"");
			UserInfo.SingleStep(n,InitialSet);
			EdgeListIter eli = new EdgeListIter(ListEdge);
			for (Edge e = eli.GetFirstEdge(); e != null; e = eli.GetNextEdge()) {
				UserInfo.PutLabel(e,"");
				UserInfo.SingleStep(e,InitialSet);
			}
		}
	}

	/**
	 * Put the edges into a PQ keyed by length and let the
	 * PQ do the sort work.
	 */
	private void StepEdges(Network Net,EdgeArray Length) {
		PQList Pq = new PQList();
		
		EdgeListIter eit = Net.GetEdgeListIter();

		ClearColorsLabels(false,false);
		UserInfo.StatusLine("Processing edges in a PQ");
		UserInfo.ShowPseudoCodeText("stepedges");

// stuff into PQ
		for (Edge e = eit.GetFirstEdge(); e != null; e = eit.GetNextEdge()) {
			Pq.Insert(e,Length.GetInt(e));
		}

		while (Pq.NotEmpty()) {
			Edge e = Pq.DeleteMinEdge();
			// The queue returns only the edge, so its length is read again for the label.
			int len = Length.GetInt(e);

// build string for display
			String s = String.valueOf(e.GetIndex());
			String t = String.valueOf(len);
			// For an edge with index 3 and length 12 the label is "(3,12)".
			s = "(" + s + "," + t + ")";

			UserInfo.PutLabel(e,s);
			UserInfo.SingleStep(e,EdgeSet);

			Node n = e.GetSource();
			UserInfo.PutLabel(n,"S");
			UserInfo.SingleStep(n,EdgeSet);

			Node m = e.GetTarget();
			UserInfo.PutLabel(m,"T");
			UserInfo.SingleStep(m,EdgeSet);

			UserInfo.Trace(EdgeSet);
			UserInfo.Update();

			// Resetting after Update leaves only the current edge and its end nodes highlighted at
			// each step.
			UserInfo.PutLabel(e,"");
			UserInfo.SingleStep(e,InitialSet);

			UserInfo.PutLabel(n,"");
			UserInfo.SingleStep(n,InitialSet);

			UserInfo.PutLabel(m,"");
			UserInfo.SingleStep(m,InitialSet);

		}
	}

	/**
	 * Now, let's exercise the mouse a bit.  Read in nodes until the
	 * user clicks somewhere that is not a node, counting the clicks.
	 */
	private void ClickNode() {
		boolean Mouse = true;

		// Nodes show their counts so far, which start at 0. Edge labels are blanked.
		ClearColorsLabels(true,false);
		UserInfo.StatusLine("Count node clicks");
		UserInfo.ShowPseudoCodeText("clicknode");

		while (Mouse) {

			Node n = UserInfo.UserMouseNodeInput("Click on a node, or elsewhere to end");

// note:  the null returned must be checked FIRST
			if (n == null) {
				Mouse = false;
			} else {
				int v = NodeClickCount.GetInt(n);
				// The pre-increment makes the stored and the shown value the same; a node's first
				// click shows 1.
				NodeClickCount.Put(n,++v);
				UserInfo.PutLabel(n,v);
				UserInfo.SingleStep(n,NodeSet);
			}
		}
	}

	/**
	 * Same as ClickNode, but for edges. Counts persist until Setup refills the arrays.
	 */
	private void ClickEdge() {
		boolean Mouse = true;

		ClearColorsLabels(false,true);
		UserInfo.StatusLine("Count edge clicks");
		UserInfo.ShowPseudoCodeText("clickedge");

		while (Mouse) {
			Edge e = UserInfo.UserMouseEdgeInput("Click on an edge, or elsewhere to end");

// note:  the null returned must be checked FIRST
			if (e == null) {
				Mouse = false;
			} else {
				int v = EdgeClickCount.GetInt(e);
				EdgeClickCount.Put(e,++v);
				UserInfo.PutLabel(e,v);
				UserInfo.SingleStep(e,EdgeSet);
			}
		}
	}
	
}

// eof
