package gui;

import java.util.HashMap;
import java.util.Map;

// Callback invoked without arguments
public interface Callback {
	/** The callbacks that a message may run by their name. */
	Map<String, Callback> named = new HashMap<>();

	/** Runs the callback registered under that name; nothing when none is. */
	static void run(String name) {
		Callback callback = named.get(name);
		if (callback != null) {
			callback.run();
		}
	}


	/** The default callback, the one registered under the empty name; null when none is. */
	static Callback getInstance() {
		return named.get("");
	}

	/**
	 * Returns nothing, so any outcome must be kept by the implementation.
	 */
	void run();
}
