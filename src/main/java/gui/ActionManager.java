package gui;

import java.util.HashMap;
import java.util.Map;

/**
 * The players' actions as they arrive (gui.ActionMessageHandler hands each one on). No line tells
 * what an action of a slot does, so the manager keeps the last slot and payload of each player.
 */
public class ActionManager {
	public static final ActionManager instance = new ActionManager();

	private final Map<String, ActionSlot> lastSlot = new HashMap<String, ActionSlot>();
	private final Map<String, String> lastPayload = new HashMap<String, String>();

	public synchronized void perform(String sender, ActionSlot slot, String payload) {
		lastSlot.put(sender, slot);
		lastPayload.put(sender, payload);
	}
}
