package be.dradenia.psb.thpar.ismags_cytoscape;

/**
 * Thrown when a spec string can not be turned into a motif network.
 */
public class InvalidSpecStringException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidSpecStringException(String message) {
		super(message);
	}
}
