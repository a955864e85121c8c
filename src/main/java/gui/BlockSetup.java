package gui;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.material.Material;

/**
 * The block step of FgmMod.preInit: the mod's blocks that no module registers, with their tile
 * entities (the others are registered by their modules and by FgmMod itself, the custom stairs).
 */
public class BlockSetup {
	public static void init() {
		GameRegistry.registerBlock(new fgm.BlurBlock(false), "blurBlock");
		GameRegistry.registerTileEntity(fgm.BlurTileEntity.class, "blurTileEntity");
		GameRegistry.registerBlock(new fgm.GuiBlock(), "guiBlock");
		GameRegistry.registerTileEntity(ButtonTileEntity.class, "buttonTileEntity");
		GameRegistry.registerBlock(ModBlocks.orientedBlock, "orientedBlock");
		GameRegistry.registerTileEntity(BlockState.class, "blockState");
		GameRegistry.registerBlock(new RailPoleBlock(Material.wood), "railPoleBlock");
		GameRegistry.registerTileEntity(RailTile.class, "railTile");
		GameRegistry.registerBlock(new PolarityWireBlock(Material.circuits), "polarityWireBlock");
		GameRegistry.registerBlock(new ShapeVariantGenerator(), "shapeVariantGenerator");
		GameRegistry.registerTileEntity(ShapeVariant.class, "shapeVariant");
		GameRegistry.registerBlock(new AcidmistBlock(), "anomaly_acidmist_block");
		GameRegistry.registerTileEntity(TileEntityAcidmist.class, "tileEntityAcidmist");
	}
}
