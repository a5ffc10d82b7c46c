package giden.CORE;

import giden.GRDS.Edge;
import giden.GRDS.EdgeListIter;
import giden.GRDS.Network;
import giden.GRDS.Node;
import giden.GRDS.NodeListIter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.swing.JPanel;

/**
 * The display side of the network: each edge a line and each node a dot, in its colour and with
 * its label.
 */
public class UiNetwork extends JPanel {
	static final int RADIUS = 6;
	Network Net;
	/**
	 * These are concurrent maps because the solver thread writes while the display thread paints;
	 * a null key or value throws.
	 */
	Map<Object,Color> Colors = new ConcurrentHashMap<>();
	Map<Object,String> Labels = new ConcurrentHashMap<>();
	// the colour of every item without one of its own
	Color Base = Color.black;

	UiNetwork(Network NewNet) {
		Net = NewNet;
	}

	protected void paintComponent(Graphics G) {
		super.paintComponent(G);
		EdgeListIter eit = Net.GetEdgeListIter();
		// Edges are drawn first, so node dots paint over the line ends.
		for (Edge e = eit.GetFirstEdge(); e != null; e = eit.GetNextEdge()) {
			Node s = e.GetSource(), t = e.GetTarget();
			G.setColor(Colors.getOrDefault(e,Base));
			G.drawLine(s.X,s.Y,t.X,t.Y);
			// The label sits at the integer midpoint; for example, (0,0) to (30,41) gives (15,20).
			G.drawString(Labels.getOrDefault(e,""),(s.X + t.X) / 2,(s.Y + t.Y) / 2);
		}
		NodeListIter nit = Net.GetNodeListIter();
		for (Node n = nit.GetFirstNode(); n != null; n = nit.GetNextNode()) {
			G.setColor(Colors.getOrDefault(n,Base));
			G.fillOval(n.X - RADIUS,n.Y - RADIUS,2 * RADIUS,2 * RADIUS);
			G.drawString(Labels.getOrDefault(n,""),n.X + RADIUS,n.Y - RADIUS);
		}
	}

	/**
	 * Returns the node whose dot holds the point, or null.
	 */
	Node NodeAt(Point P) {
		NodeListIter nit = Net.GetNodeListIter();
		for (Node n = nit.GetFirstNode(); n != null; n = nit.GetNextNode()) {
			// When dots overlap, the first node in file order wins; a click at (82,79) hits a dot
			// at (80,80), about 2.2 pixels away.
			if (P.distance(n.X,n.Y) <= RADIUS) {
				return n;
			}
		}
		return null;
	}

	/**
	 * Returns the edge whose line passes within a few pixels of the point, or null.
	 */
	Edge EdgeAt(Point P) {
		EdgeListIter eit = Net.GetEdgeListIter();
		for (Edge e = eit.GetFirstEdge(); e != null; e = eit.GetNextEdge()) {
			Node s = e.GetSource(), t = e.GetTarget();
			// This measures the distance to the segment, not the infinite line; the first edge in
			// creation order wins.
			if (Line2D.ptSegDist(s.X,s.Y,t.X,t.Y,P.x,P.y) <= 4) {
				return e;
			}
		}
		return null;
	}
}

// eof
