package giden.CORE;

import java.awt.Color;

/**
 * A named colour that solvers move nodes and edges into.
 */
public class AnimationSet {
	String Name;
	/**
	 * Items moved into the set are painted in this colour.
	 */
	Color SetColor;

	AnimationSet(String NewName, Color NewColor) {
		Name = NewName;
		SetColor = NewColor;
	}
}

// eof
