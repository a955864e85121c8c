package gui;

import net.minecraft.item.Item;

public class ModItems {
    public static ModItem iconItem;
    /** The airdrop as a dropped item (drawn by gui/AirdropRenderer). */
    public static final Item airdrop = new Item().setUnlocalizedName("airdrop");
    /** The item fgm.ClientPostHandler is registered for. */
    public static final Item clientPostItem = new Item().setUnlocalizedName("clientPostItem");
}
