package gui;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class GunItem extends ModItem {

    /**
     * This class adds no behaviour, so ModItem handles the whole config.
     */
    public GunItem(ItemConfig config) {
        super(config);
    }

    /** The gun's own time between shots in ms, before what its kit changes. */
    private float shootTime = 100.0F;

    /**
     * The mod attached to the gun stack in that slot ("magazine", "barrel", "scope", "grip",
     * "butt"): the item of the stack its tag keeps under "slotItemStack"; null when none is.
     */
    public static ModItem getAttachment(ItemStack gun, String slot) {
        NBTTagCompound tag = gun == null ? null : gun.getTagCompound();
        if (tag == null || !tag.hasKey(slot + "ItemStack")) {
            return null;
        }
        ItemStack attached = ItemStack.loadItemStackFromNBT(tag.getCompoundTag(slot + "ItemStack"));
        return attached != null && attached.getItem() instanceof ModItem ? (ModItem) attached.getItem() : null;
    }

    public float getBaseShootTime(ItemStack stack) {
        return shootTime;
    }

    /** The time between shots of this gun stack: its own plus its kit's "modShootTimeDown". */
    public float getShootTime(ItemStack stack) {
        NBTTagCompound tag = stack == null ? null : stack.getTagCompound();
        if (tag != null && tag.hasKey("nbtKit")) {
            KitData kit = CallbackRegistry.findByName(getId(), tag.getString("nbtKit"));
            if (kit != null && kit.getTag("modShootTimeDown") != null
                    && kit.getTag("modShootTimeDown").getValue() instanceof Number) {
                return shootTime + ((Number) kit.getTag("modShootTimeDown").getValue()).floatValue();
            }
        }
        return shootTime;
    }

}
