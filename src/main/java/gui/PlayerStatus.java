package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The decal transforms handed over for drawing (DecalBuffers.refresh), and the set last flushed.
 */
public class PlayerStatus {
	private static List<Object> pending = new ArrayList<>();
	private static List<Object> current = new ArrayList<>();

	public static void setDecals(List<?> decals) {
		pending = new ArrayList<>(decals);
	}

	/** Makes the handed-over transforms the ones in force. */
	public static void flush() {
		current = pending;
		pending = new ArrayList<>();
	}
}
