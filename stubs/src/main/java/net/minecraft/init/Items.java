// Stand-in for Minecraft's Items (net.minecraft.init): the vanilla items the project names, registered
// under their game ids.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item wheat_seeds = register(295, "seeds");
    public static final Item wheat = register(296, "wheat");
    public static final Item fishing_rod = register(346, "fishingRod");
    public static final Item glowstone_dust = register(348, "yellowDust");
    public static final Item carrot = register(391, "carrots");
    public static final Item enchanted_book = register(403, "enchantedBook");
    public static final Item painting = register(321, "painting");
    public static final Item dye = register(351, "dyePowder");
    public static final Item filled_map = register(358, "map");
    public static final Item map = register(395, "emptyMap");
    public static final Item spawn_egg = register(383, "monsterPlacer");

    private static Item register(int id, String name) {
        Item item = new Item().setUnlocalizedName(name);
        Item.register(id, item);
        return item;
    }
}
