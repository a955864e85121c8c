package gui;

import net.minecraft.item.ItemStack;

/**
 * An entity as its model is animated: its head and body turn (now and the tick before) and what it
 * holds.
 */
public class AnimatedEntity {
    public float yaw;
    public float prevYaw;
    public float pitch;
    public float prevPitch;
    public float bodyYaw;
    public float prevBodyYaw;
    private ItemStack item;

    public ItemStack getItem() {
        return item;
    }

    public void setItem(ItemStack item) {
        this.item = item;
    }
}
