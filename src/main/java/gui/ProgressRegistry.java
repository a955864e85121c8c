package gui;

/**
 * The progress trackers of the client: the id the next one takes and the one shown now (only one
 * is active at a time).
 */
public class ProgressRegistry {
	public static final ProgressRegistry instance = new ProgressRegistry();

	public int nextId;
	public ProgressTracker active;
}
