package fgm;

import java.util.HashMap;
import java.util.Map;

import gui.GuiComponent;
import lombok.Getter;
import lombok.Setter;

/**
 * An equipment slot of the inventory screen: its index, the kind of item it takes (and for a
 * weapon slot the gun types it allows, by type id), and whether the pointer is over it.
 */
@Getter
@Setter
public class SlotWidget extends GuiComponent {
    private int slotIndex = -1;
    private ItemSlot slotType = ItemSlot.NULL;
    private Map<Integer, Boolean> allowedGunTypes = new HashMap<>();
    private boolean hovered;
    private boolean enabled = true;

    public SlotWidget(int slotIndex, ItemSlot slotType) {
        this.slotIndex = slotIndex;
        this.slotType = slotType;
    }

    @Override
    public void render() {
    }

    @Override
    public void destroy() {
        hovered = false;
    }
}
