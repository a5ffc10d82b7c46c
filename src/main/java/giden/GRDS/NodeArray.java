package giden.GRDS;

import java.util.Arrays;

/**
 * An int for each node, indexed by the node's number.
 */
public class NodeArray {
	int[] Values;

	/**
	 * The name is for the reader only.
	 */
	public NodeArray(int Size, String Name) {
		// Size must be at least the node count, or Put and GetInt throw.
		Values = new int[Size];
	}

	public void Fill(int Value) {
		Arrays.fill(Values,Value);
	}

	public int GetInt(Node Item) {
		return Values[Item.Index];
	}

	public void Put(Node Item, int Value) {
		Values[Item.Index] = Value;
	}
}

// eof
