package gui;

import lombok.Data;

/**
 * One entry a case can give: item id, kit, count, price, drop value, and its place in the case
 * (set apart, for case items only).
 */
@Data
public class CaseEntry {

    private int id;
    private String kit;
    private int count;
    private int price;
    private int drop;
    private int index;

    /** A stack of the entry's item (by id) and count, naming its kit (nbtKit); null when no item has the id. */
    public net.minecraft.item.ItemStack getStack() {
        net.minecraft.item.Item item = net.minecraft.item.Item.getItemById(id);
        if (item == null) return null;
        net.minecraft.item.ItemStack stack = new net.minecraft.item.ItemStack(item, Math.max(1, count));
        if (kit != null && !kit.isEmpty()) {
            stack.stackTagCompound = new net.minecraft.nbt.NBTTagCompound();
            stack.stackTagCompound.setString("nbtKit", kit);
        }
        return stack;
    }

    /** The stats of the entry's stack (fgm.ItemInfo), as a donate page lists them. */
    public java.util.List<fgm.StatModifier> getAttributes() {
        return fgm.ItemInfo.statsOf(getStack());
    }

    /** The name of the entry's stack; empty when no item has the id. */
    public String getTitle() {
        net.minecraft.item.ItemStack stack = getStack();
        return stack == null ? "" : stack.getDisplayName();
    }

    public CaseEntry(int id, String kit, int count, int price, int drop) {
        this.id = id;
        this.kit = kit;
        this.count = count;
        this.price = price;
        this.drop = drop;
    }
}
