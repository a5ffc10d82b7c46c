package giden.GRDS;

import java.util.LinkedList;

/**
 * A list of items in the order they were added.
 */
public class LinkList extends LinkedList<Object> {

	/**
	 * Duplicates are kept, so an edge from a node to itself appears twice.
	 */
	public void AddItem(Object Item) {
		add(Item);
	}

	public void DeleteContents() {
		clear();
	}
}

// eof
