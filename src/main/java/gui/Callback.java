package gui;

// Callback invoked without arguments
public interface Callback {
	/**
	 * Returns nothing, so any outcome must be kept by the implementation.
	 */
	void run();
}
