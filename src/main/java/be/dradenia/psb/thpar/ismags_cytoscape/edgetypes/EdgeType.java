package be.dradenia.psb.thpar.ismags_cytoscape.edgetypes;

import java.awt.Color;

/**
 * A link type of the motif: the interaction it stands for, its letter in the spec string, its
 * colour in the visual style and whether it is directed.
 */
public class EdgeType {
	public enum Direction {
		DIRECTED, UNDIRECTED
	}

	private String interaction;
	private char letter;
	private Color color;
	private Direction direction = Direction.UNDIRECTED;

	public EdgeType(String interaction, char letter, Color color) {
		this.interaction = interaction;
		this.letter = letter;
		this.color = color;
	}

	public String getInteraction() {
		return interaction;
	}

	public char getLetter() {
		return letter;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public Direction getDirection() {
		return direction;
	}

	public void setDirection(Direction direction) {
		this.direction = direction;
	}
}
