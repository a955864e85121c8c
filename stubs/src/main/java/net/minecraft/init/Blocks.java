// Stand-in for Minecraft's Blocks (net.minecraft.init): the vanilla blocks the project names,
// registered under their game ids with their item forms.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block air = register(0, Material.air);
    public static final Block stone = register(1, Material.rock);
    public static final Block grass = register(2, Material.grass);
    public static final Block dirt = register(3, Material.ground);
    public static final Block cobblestone = register(4, Material.rock);
    public static final Block planks = register(5, Material.wood);
    public static final Block sapling = register(6, new BlockBush() {
    });
    public static final Block flowing_water = register(8, Material.water);
    public static final Block water = register(9, Material.water);
    public static final Block flowing_lava = register(10, Material.lava);
    public static final Block sand = register(12, Material.sand);
    public static final Block gravel = register(13, Material.sand);
    public static final Block log = register(17, Material.wood);
    public static final Block leaves = register(18, Material.leaves);
    public static final Block wool = register(35, Material.cloth);
    public static final Block tallgrass = register(31, Material.vine);
    public static final Block red_flower = register(38, new BlockFlower(1) {
    });
    public static final Block tnt = register(46, Material.circuits);
    public static final Block mossy_cobblestone = register(48, Material.rock);
    public static final Block stone_stairs = register(67, Material.rock);
    public static final Block stonebrick = register(98, Material.rock);
    public static final Block obsidian = register(49, Material.rock);
    public static final Block torch = register(50, Material.circuits);
    public static final Block fire = register(51, Material.air);
    public static final Block mob_spawner = register(52, Material.rock);
    public static final Block redstone_wire = register(55, Material.circuits);
    public static final Block ice = register(79, Material.ice);
    public static final Block fence = register(85, Material.wood);
    public static final Block pumpkin = register(86, Material.gourd);
    public static final Block glowstone = register(89, Material.glass);
    public static final Block portal = register(90, Material.portal);
    public static final Block glass_pane = register(102, Material.glass);
    public static final Block ladder = register(65, Material.circuits);
    public static final Block vine = register(106, Material.vine);
    public static final Block mycelium = register(110, Material.grass);
    public static final Block waterlily = register(111, Material.plants);
    public static final Block log2 = register(162, Material.wood);

    public static final Block gold_ore = register(14, Material.rock);
    public static final Block iron_ore = register(15, Material.rock);
    public static final Block coal_ore = register(16, Material.rock);
    public static final Block lapis_ore = register(21, Material.rock);
    public static final Block lapis_block = register(22, Material.iron);
    public static final Block sandstone = register(24, Material.rock);
    public static final Block golden_rail = register(27, Material.circuits);
    public static final Block detector_rail = register(28, Material.circuits);
    public static final Block gold_block = register(41, Material.iron);
    public static final Block iron_block = register(42, Material.iron);
    public static final Block double_stone_slab = register(43, Material.rock);
    public static final Block stone_slab = register(44, Material.rock);
    public static final Block diamond_ore = register(56, Material.rock);
    public static final Block diamond_block = register(57, Material.iron);
    public static final Block rail = register(66, Material.circuits);
    public static final Block redstone_ore = register(73, Material.rock);
    public static final Block lit_redstone_ore = register(74, Material.rock);
    public static final Block netherrack = register(87, Material.rock);
    public static final Block nether_brick = register(112, Material.rock);
    public static final Block nether_brick_fence = register(113, Material.rock);
    public static final Block emerald_ore = register(129, Material.rock);
    public static final Block emerald_block = register(133, Material.iron);
    public static final Block activator_rail = register(157, Material.circuits);
    public static final Block brown_mushroom = register(39, new BlockBush() {
    });
    public static final Block red_mushroom = register(40, new BlockBush() {
    });
    public static final Block melon_block = register(103, Material.gourd);

    private static Block register(int id, Material material) {
        return register(id, new Block(material) {
        });
    }

    private static Block register(int id, Block block) {
        Block.blockRegistry.put(id, block);
        if (id != 0) Item.register(id, new ItemBlock(block));
        return block;
    }
}
