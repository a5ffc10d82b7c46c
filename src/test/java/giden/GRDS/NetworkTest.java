/*
 * Checks that Network parses node and edge lines from text, builds adjacency lists at both ends,
 * and rounds edge lengths, and that PQList gives edges in key order with ties kept in insertion
 * order.
 */
package giden.GRDS;

import static org.junit.Assert.*;

import java.io.IOException;
import java.io.StringReader;
import org.junit.Test;

public class NetworkTest {

	static Network Read(String Text) throws IOException {
		return new Network(new StringReader(Text));
	}

	@Test
	public void ReadsNodesAndEdgesWithAdjacencyAtBothEnds() throws IOException {
		// Edge 0 runs from (0,0) to (30,40), so its length is hypot(30,40) = 50 exactly; "edge 2
		// 0" makes node 0 a target, so node 0's list holds edge 0 as source, then edge 1 as
		// target.
		Network Net = Read("node 0 0\nnode 30 40\nnode 0 10\nedge 0 1\nedge 2 0\n");
		assertEquals(3,Net.GetCreatedNodesCount());
		assertEquals(2,Net.GetCreatedEdgesCount());
		NodeListIter nit = Net.GetNodeListIter();
		Node First = nit.GetFirstNode();
		assertEquals(30,nit.GetNextNode().X);
		assertEquals(2,First.GetEdgeCount());
		EdgeListIter eit = First.GetAdjListIter();
		Edge e = eit.GetFirstEdge();
		assertSame(First,e.GetSource());
		assertSame(First,eit.GetNextEdge().GetTarget());
		assertNull(eit.GetNextEdge());
		EdgeArray Length = Net.GetEdgeArray("Euclidean Length");
		assertEquals(50,Length.GetInt(e));
	}

	@Test(expected = IOException.class)
	public void RefusesAnUnknownItem() throws IOException {
		Read("node 0 0\nvertex 1 1\n");
	}

	@Test
	public void QueueGivesSmallestKeyFirstAndEqualKeysInOrder() throws IOException {
		// Three self-loops on node 0 give distinct Edge objects for the queue.
		Network Net = Read("node 0 0\nedge 0 0\nedge 0 0\nedge 0 0\n");
		EdgeListIter eit = Net.GetEdgeListIter();
		Edge a = eit.GetFirstEdge(), b = eit.GetNextEdge(), c = eit.GetNextEdge();
		PQList Pq = new PQList();
		Pq.Insert(a,5);
		Pq.Insert(b,2);
		Pq.Insert(c,5);
		// Key 2 comes first; a and c share key 5 and leave in insertion order because Order breaks
		// the tie.
		assertSame(b,Pq.DeleteMinEdge());
		assertSame(a,Pq.DeleteMinEdge());
		assertSame(c,Pq.DeleteMinEdge());
		assertFalse(Pq.NotEmpty());
	}
}

// eof
