package gui;

import net.minecraft.inventory.Slot;

public class SkinSlotMap {
	public String label = "";
	public int callback;
	public int modalFlag;
	public int height;
	public int width;
	public boolean height2;
	public boolean actionSlot;
	public int dirty;
	
	private Skin skin;
	private Skin renderer;
	private int[] playerStatus;
	private Slot[] slots;

	public SkinSlotMap() {
		setSkin(new Skin());
		setRenderer(new Skin());
		playerStatus = new int[96];
		resizeSlots(1);
	}
	
	public Skin getSkin() { return skin; }
	public void setSkin(Skin skin) { if (skin != null) { this.skin = skin; } }

	public Skin getRenderer() { return renderer; }
	public void setRenderer(Skin renderer) { if (renderer != null) { this.renderer = renderer; } }
	
	/**
	 * Ids are 1-based, from 1 to the array length (96). An out-of-range id reads value 0, and the
	 * value is used as a slot id, so unknown values fall back to slot 0.
	 */
	public Slot getPlayerStatus(int id) {
		int value = 0;
		
		if (id > 0 && id <= playerStatus.length) {
			value = playerStatus[id - 1];
		}
		
		return getSlot(value);
	}
	
	public void setPlayerStatus(int id, int value) {
		if (id > 0 && id <= playerStatus.length) {
			playerStatus[id - 1] = value;
		}
	}
	
	public int getSlotCount() {
		return slots.length;
	}
	
	/**
	 * Sizes below 1 become 1. All existing slots are discarded, and slot 0 is refilled with a new
	 * Slot.
	 */
	public void resizeSlots(int size) {
		if (size < 1) {
			size = 1;
		}
		
		slots = new Slot[size];
		setSlot(0, null);
	}
	
	public Slot getSlot(int id) {
		Slot slot = null;
		
		if (id >= 0 && id < slots.length) {
			slot = slots[id];
		}
		
		if (slot == null) {
			slot = slots[0];
		}

		return slot;
	}
	
	public void setSlot(int id, Slot value) {
		if (id >= 0 && id < slots.length) {
			slots[id] = value;
		}
		
		// Slot 0 is never left null, since getSlot returns it as the fallback.
		if (slots[0] == null) {
			slots[0] = new Slot(null, 0, 0, 0);
		}
	}
}
