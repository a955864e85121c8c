package gui;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import fgm.ItemSlot;

/**
 * The base of the mod's own items (food, artefacts): an item that may stand for another item with
 * a side and a top texture, carries a description, lasts a number of uses and says whether it may
 * be equipped, put in, taken out, placed, moved or used. Every item may by default.
 */
public class ItemBase extends Item {
    /** The item this one stands for, and the ids of its side and top textures (0 when none). */
    protected Item item;
    protected int textureSideId;
    protected int textureTopId;
    private String itemDescription = "";

    public ItemBase() {
    }

    public ItemBase(Item item, int textureSideId, int textureTopId) {
        this.item = item;
        this.textureSideId = textureSideId;
        this.textureTopId = textureTopId;
    }

    /** The item's numeric id; 0 unless a subclass keeps one. */
    public int getId() {
        return 0;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public ItemBase setItemDescription(String description) {
        this.itemDescription = description;
        return this;
    }

    /** Whether the item is held like a tool. */
    public boolean isHandheld() {
        return false;
    }

    /** How many uses the stack lasts in the hands of that entity. */
    public int getMaxDurability(ItemStack stack, Entity entity) {
        return getMaxDamage();
    }

    public boolean canEquip(ItemSlot slot, ItemStack stack) {
        return true;
    }

    public boolean canInsert(ItemStack stack, ItemSlot from, ItemSlot to) {
        return true;
    }

    public boolean canRemove(ItemStack stack, int x, int y, int z, EntityPlayer player) {
        return true;
    }

    public boolean canPlace(ItemStack stack, EntityPlayer player, ItemSlot slot) {
        return true;
    }

    public boolean canMove(ItemStack stack, EntityPlayer player, Entity entity, int x, int y, int z, int playerEntityId, float playerYaw, float playerHead, float prevPlayerHead) {
        return true;
    }

    public boolean canUse(ItemStack stack, EntityPlayer player, ItemSlot slot) {
        return true;
    }
}
