package giden.GRDS;

/**
 * An edge from its source node to its target node.
 */
public class Edge {
	/**
	 * This is the position in Network's edge list, which EdgeArray uses as its index.
	 */
	int Index;
	Node Source, Target;

	Edge(int NewIndex, Node NewSource, Node NewTarget) {
		Index = NewIndex;
		Source = NewSource;
		Target = NewTarget;
	}

	/**
	 * Returns the number of the edge, counted from 0 in creation order.
	 */
	public int GetIndex() {
		return Index;
	}

	public Node GetSource() {
		return Source;
	}

	public Node GetTarget() {
		return Target;
	}
}

// eof
