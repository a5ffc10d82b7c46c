package giden.GRDS;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * A network read from text, one item a line: "node X Y" or "edge S T", nodes numbered from 0 in
 * file order.
 */
public class Network {
	ArrayList<Node> Nodes = new ArrayList<>();
	ArrayList<Edge> Edges = new ArrayList<>();

	public Network(Reader In) throws IOException {
		Scanner S = new Scanner(In);
		// Tokens are split on whitespace, so line breaks carry no meaning; a missing or
		// non-integer number throws from Scanner.
		while (S.hasNext()) {
			String Kind = S.next();
			int A = S.nextInt(), B = S.nextInt();
			if (Kind.equals("node")) {
				// The index equals the list position, so the third node read gets 2.
				Nodes.add(new Node(Nodes.size(),A,B));
			} else if (Kind.equals("edge")) {
				// Both ends must already have been read, or Nodes.get throws.
				Edge e = new Edge(Edges.size(),Nodes.get(A),Nodes.get(B));
				Edges.add(e);
				// An edge from a node to itself goes into that node's list twice.
				e.Source.Adj.AddItem(e);
				e.Target.Adj.AddItem(e);
			} else {
				throw new IOException("Unknown item: " + Kind);
			}
		}
	}

	public NodeListIter GetNodeListIter() {
		return new NodeListIter(Nodes);
	}

	public EdgeListIter GetEdgeListIter() {
		return new EdgeListIter(Edges);
	}

	public int GetCreatedNodesCount() {
		return Nodes.size();
	}

	public int GetCreatedEdgesCount() {
		return Edges.size();
	}

	/**
	 * Returns the "Euclidean Length" of each edge: the distance between its nodes, rounded.
	 */
	public EdgeArray GetEdgeArray(String Name) {
		EdgeArray A = new EdgeArray(Edges.size(),Name);
		for (Edge e : Edges) {
			// For example, ends 30 and 40 apart give 50.
			A.Put(e,(int) Math.round(Math.hypot(e.Source.X - e.Target.X,e.Source.Y - e.Target.Y)));
		}
		return A;
	}
}

// eof
