// Stand-in for Minecraft's Items (net.minecraft.init): the vanilla items the project names, registered
// under their game ids.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;

public class Items {
    public static final Item wheat_seeds = register(295, "seeds");
    public static final Item wheat = register(296, "wheat");
    public static final Item fishing_rod = register(346, "fishingRod");
    public static final Item glowstone_dust = register(348, "yellowDust");
    public static final Item carrot = register(391, "carrots");
    public static final Item enchanted_book = register(403, "enchantedBook");
    public static final Item book = register(340, "book");
    public static final Item paper = register(339, "paper");
    public static final Item painting = register(321, "painting");
    public static final Item dye = register(351, "dyePowder");
    public static final Item filled_map = register(358, "map");
    public static final Item map = register(395, "emptyMap");
    public static final Item spawn_egg = register(383, "monsterPlacer");
    public static final Item saddle = register(329, "saddle");
    public static final Item emerald = register(388, "emerald");
    public static final Item diamond = register(264, "diamond");
    public static final Item gold_ingot = register(266, "ingotGold");
    public static final Item iron_ingot = register(265, "ingotIron");
    public static final Item golden_sword = register(283, "swordGold");
    public static final Item glass_bottle = register(374, "glassBottle");
    public static final Item fire_charge = register(385, "fireball");
    public static final Item bowl = register(281, "bowl");
    public static final Item mushroom_stew = register(282, "mushroomStew");
    public static final Item slime_ball = register(341, "slimeball");
    public static final Item ender_pearl = register(368, "enderPearl");
    public static final Item stick = register(280, "stick");
    public static final Item writable_book = register(386, "writingBook");
    public static final Item egg = register(344, "egg");
    public static final Item sugar = register(353, "sugar");
    public static final Item cookie = register(357, "cookie");
    public static final Item melon = register(360, "melon");
    public static final Item pumpkin_seeds = register(361, "seeds_pumpkin");
    public static final Item melon_seeds = register(362, "seeds_melon");
    public static final Item blaze_rod = register(369, "blazeRod");
    public static final Item spider_eye = register(375, "spiderEye");
    public static final Item fermented_spider_eye = register(376, "fermentedSpiderEye");
    public static final Item blaze_powder = register(377, "blazePowder");
    public static final Item magma_cream = register(378, "magmaCream");
    public static final Item pumpkin_pie = register(400, "pumpkinPie");
    public static final Item shears = register(359, "shears");
    public static final Item arrow = register(262, "arrow");
    public static final Item snowball = register(332, "snowball");
    public static final Item experience_bottle = register(384, "expBottle");
    public static final Item potionitem = register(373, "potion");
    public static final Item fireworks = register(401, "fireworks");
    public static final Item boat = register(333, "boat");
    public static final Item flint_and_steel = register(259, "flintAndSteel");
    public static final Item bucket = register(325, new ItemBucket(Blocks.air).setUnlocalizedName("bucket"));
    public static final Item water_bucket = register(326, new ItemBucket(Blocks.flowing_water).setUnlocalizedName("bucketWater"));
    public static final Item lava_bucket = register(327, new ItemBucket(Blocks.flowing_lava).setUnlocalizedName("bucketLava"));

    private static Item register(int id, String name) {
        return register(id, new Item().setUnlocalizedName(name));
    }

    private static Item register(int id, Item item) {
        Item.register(id, item);
        return item;
    }
}
