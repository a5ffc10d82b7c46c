package giden.GRDS;

import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * A priority queue of edges: the smallest key comes out first, and equal keys in the order they
 * went in.
 */
public class PQList {
	record Entry(Edge Item, int Key, int Order) {
	}

	PriorityQueue<Entry> Queue = new PriorityQueue<>(
			Comparator.comparingInt(Entry::Key).thenComparingInt(Entry::Order));
	/**
	 * The rising insert count breaks ties, so equal keys come out first in, first out.
	 */
	int Inserted;

	public void Insert(Edge Item, int Key) {
		Queue.add(new Entry(Item,Key,Inserted++));
	}

	public boolean NotEmpty() {
		return !Queue.isEmpty();
	}

	public Edge DeleteMinEdge() {
		// Call this only when NotEmpty is true; poll gives null on an empty queue, and Item() then
		// throws.
		return Queue.poll().Item();
	}
}

// eof
