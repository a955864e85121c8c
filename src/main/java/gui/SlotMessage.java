/*
 * Holds an entity plus a fixed slot index, which Lombok exposes through getSlot().
 */
package gui;

import lombok.Getter;

public class SlotMessage extends AbstractSlot implements EffectMarker {
	@Getter
	private final int slot;

	public SlotMessage(Entity entity, int index) {
		super(entity);
		slot = index;
	}
}
