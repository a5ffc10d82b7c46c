package giden.GRDS;

/**
 * A node, drawn at pixel X,Y, with the list of every edge that touches it.
 */
public class Node {
	int Index;
	public final int X, Y;
	LinkList Adj = new SingleLinkList();

	Node(int NewIndex, int NewX, int NewY) {
		Index = NewIndex;
		X = NewX;
		Y = NewY;
	}

	/**
	 * Returns the number of neighbours.
	 */
	public int GetEdgeCount() {
		// This counts adjacency entries, so an edge from the node to itself counts twice.
		return Adj.size();
	}

	/**
	 * Walks the edges that touch this node, at either end.
	 */
	public EdgeListIter GetAdjListIter() {
		return new EdgeListIter(Adj);
	}
}

// eof
