package giden.GRDS;

import java.util.Iterator;

/**
 * Walks a list of edges; each call returns null past the end.
 */
public class EdgeListIter {
	Iterable<?> List;
	Iterator<?> It;

	public EdgeListIter(Iterable<?> Items) {
		List = Items;
	}

	public Edge GetFirstEdge() {
		It = List.iterator();
		return GetNextEdge();
	}

	public Edge GetNextEdge() {
		// GetFirstEdge must come first; each call to it restarts the walk.
		return It.hasNext() ? (Edge) It.next() : null;
	}
}

// eof
