package giden.GRDS;

import java.util.Arrays;

/**
 * An int for each edge, indexed by the edge's number.
 */
public class EdgeArray {
	int[] Values;

	/**
	 * The name is for the reader only.
	 */
	public EdgeArray(int Size, String Name) {
		// Size must be at least the edge count, or Put and GetInt throw.
		Values = new int[Size];
	}

	public void Fill(int Value) {
		Arrays.fill(Values,Value);
	}

	public int GetInt(Edge Item) {
		return Values[Item.Index];
	}

	public void Put(Edge Item, int Value) {
		Values[Item.Index] = Value;
	}
}

// eof
