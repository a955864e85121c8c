package gui;

import java.util.HashMap;
import java.util.Map;

/**
 * The slot of a player's action, known by the slot id it is sent under; one instance a slot.
 */
public class ActionSlot {
	private static final Map<Integer, ActionSlot> SLOTS = new HashMap<Integer, ActionSlot>();
	public final int id;

	private ActionSlot(int id) {
		this.id = id;
	}

	public static synchronized ActionSlot byId(int id) {
		ActionSlot slot = SLOTS.get(id);
		if (slot == null) {
			slot = new ActionSlot(id);
			SLOTS.put(id, slot);
		}
		return slot;
	}
}
