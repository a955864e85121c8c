package gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

/**
 * The artefacts the client player wears, as gui/SlotButton4 looks them up: by inventory slot (the
 * stack there when it is an artefact), or by a slot group's name and number ("grp" + 3 gives
 * "grp3") in the named map. No line fills the named map.
 */
public final class ArtSlots {
    /** The artefacts by group name and number; filled by nothing yet. */
    public static final Map<String, ItemStack> named = new HashMap<>();

    private ArtSlots() {
    }

    /** The artefact in the client player's inventory slot; null when there is none there. */
    public static ItemStack get(int slotIndex) {
        Minecraft mc = Minecraft.getMinecraft();
        if (mc == null || mc.thePlayer == null || slotIndex < 0
                || slotIndex >= mc.thePlayer.inventory.getSizeInventory()) {
            return null;
        }
        ItemStack stack = mc.thePlayer.inventory.getStackInSlot(slotIndex);
        return stack != null && stack.getItem() instanceof ArtefactItem ? stack : null;
    }

    /** The artefact of that group slot; null when none is known. */
    public static ItemStack find(String key) {
        return named.get(key);
    }
}
