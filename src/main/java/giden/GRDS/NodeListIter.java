package giden.GRDS;

import java.util.Iterator;

/**
 * Walks a list of nodes; each call returns null past the end.
 */
public class NodeListIter {
	Iterable<?> List;
	Iterator<?> It;

	/**
	 * Only Network creates these; GetFirstNode must come before GetNextNode.
	 */
	NodeListIter(Iterable<?> Items) {
		List = Items;
	}

	public Node GetFirstNode() {
		It = List.iterator();
		return GetNextNode();
	}

	public Node GetNextNode() {
		return It.hasNext() ? (Node) It.next() : null;
	}
}

// eof
