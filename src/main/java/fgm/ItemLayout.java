package fgm;

import gui.KitData;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

/** The item a kit editor lays its form out for. */
public class ItemLayout {
    private final Item item;
    /** The kit whose values the form shows; null while none is (each field shows its default). */
    private KitData kit;
    /** The shown kit's values by field name. */
    public NBTTagCompound reader = new NBTTagCompound();

    public ItemLayout(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public KitData getKit() {
        return kit;
    }
}
