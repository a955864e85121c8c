package gui;

import net.minecraft.item.Item;

/**
 * Default entries the screens fall back to: EMPTY, the item a slot shows when its stack holds
 * none (a blank placeholder).
 */
public final class DefaultEntries {
	public static final Item EMPTY = new Item().setUnlocalizedName("empty");
	/** The five blocks a pedestal borrows its look from, by its metadata (gui/CustomBlockRenderer). */
	/** The block whose faces a custom block borrows, but for its top (gui/CustomBlock). */
	public static final net.minecraft.block.Block defaultIcon = net.minecraft.init.Blocks.stone;
	public static final net.minecraft.block.Block blockA = net.minecraft.init.Blocks.stone;
	public static final net.minecraft.block.Block blockB = net.minecraft.init.Blocks.planks;
	public static final net.minecraft.block.Block blockC = net.minecraft.init.Blocks.cobblestone;
	public static final net.minecraft.block.Block blockD = net.minecraft.init.Blocks.stonebrick;
	public static final net.minecraft.block.Block blockE = net.minecraft.init.Blocks.obsidian;
	/** The material of the mod's decorative blocks (a book lying on a table). */
	public static final net.minecraft.block.material.Material material = net.minecraft.block.material.Material.wood;
	/** The three items a DefaultEntrySet starts with (blank placeholders). */
	public static final Item firstEntry = new Item().setUnlocalizedName("first_entry");
	public static final Item secondEntry = new Item().setUnlocalizedName("second_entry");
	public static final Item thirdEntry = new Item().setUnlocalizedName("third_entry");

	/** The block whose texture the panels' connector hooks take (a blank placeholder). */
	public static final net.minecraft.block.Block connectorBlock = new net.minecraft.block.Block(net.minecraft.block.material.Material.iron) {
	};

	/** The material of the small blocks set on a side (fgm/BlurBlock), and the block whose icons they take. */
	public static final net.minecraft.block.material.Material baseEntry = net.minecraft.block.material.Material.glass;
	public static final net.minecraft.block.Block iconEntry = net.minecraft.init.Blocks.glowstone;

	private DefaultEntries() {
	}
}
