/*
 * Draws a pedestal block in the world and in the inventory as two models: a base in white, then a
 * top tinted by a colour from the shared dyeColors table. The constructor takes a new render id,
 * stores it on the pedestal block and registers this object as its block handler. In the world,
 * both models are drawn inside one pushed matrix, and any held item is drawn afterwards as a flat
 * icon unless isItemHidden returns true.
 */
package gui;

import net.minecraft.tileentity.TileEntity;
import cpw.mods.fml.client.registry.RenderingRegistry;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.client.Minecraft;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureMap;

/**
 * Renderer for the {@link PedestalBlock} and its {@link PedestalBlockEntity}
 * 
 */
public class PedestalRenderer extends BlockEntityRenderer
{

	private final PedestalBaseModel renderer = new PedestalBaseModel();
	private final PedestalTopModel model = new PedestalTopModel();

	public PedestalRenderer()
	{
		((PedestalBlock) ModBlocks.pedestal).renderId = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(this);
	}

	@Override
	public void renderWorldBlock(TileEntity tileEntity, double x,
			double y, double z, float partialTick)
	{
		PedestalBlockEntity tile = (PedestalBlockEntity) tileEntity;

		// Setup state
		GL11.glDisable(GL12.GL_RESCALE_NORMAL); // GL_RESCALE_NORMAL
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		
		// Save the current model view matrix so it can be restored after rendering
		GL11.glPushMatrix();
		
		// Do rendering
		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.4F, (float) z + 0.5F);
		// Flips the model upside down, then turns it by facing in quarter turns: facing 2 gives
		// 180 degrees.
		GL11.glRotatef(180F, 0F, 0F, 1F);
		GL11.glRotatef(tile.facing * 90, 0F, 1F, 0F);
		prepareMetadata(tileEntity.getBlockMetadata());

		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		// The base is drawn in white before the pedestal texture is bound for the top; 0.0625
		// scales each model unit to one sixteenth of a block.
		renderer.render(null, 0, 0, 0, 0F, 0, 1 * 0.0625F);
		bindTexture(ModTextures.pedestal);
		
		// tile.color indexes dyeColors directly, so a value outside the table throws.
		float[] color = BlockEntityRenderer.dyeColors[tile.color];
		
		GL11.glColor3f(color[0], color[1], color[2]);
		model.render(null, 0, 0, 0, 0F, 0, 1 * 0.0625F);
		
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		
		// Restore matrix
		GL11.glPopMatrix();
		
		if (tile.item != null && !isItemHidden(tile))
			renderItem(x, y, z, tile.facing, tile.item);
	}

	public void renderItem(double x, double y, double z, int face, ItemStack itemStack)
	{
		// Only items drawn from a sprite sheet other than 0, or whose block is not rendered in 3D,
		// get an icon; other items draw nothing.
		if (itemStack.getItemSpriteNumber() != 0
				|| !RenderBlocks.renderItemIn3d(Block.getBlockFromItem(itemStack.getItem()).getRenderType())) {
			GL11.glPushMatrix();
			bindTexture(TextureMap.locationItemsTexture);
			
			// Do rendering		
			GL11.glTranslatef((float) x + 0.5F, (float) y + 0.2F, (float) z + 0.5F);
			GL11.glRotatef(180F, 0F, 0F, 1F);
			GL11.glRotatef(face * 90F, 0F, 1F, 0F);
			GL11.glTranslatef(0F, 0, (0.26F));
			GL11.glDepthMask(false);
			float scale = 0.05F;
			Minecraft mc = Minecraft.getMinecraft();
			GL11.glScalef(scale, scale, scale);
			
			// At scale 0.05 the 16-unit icon spans 0.8 of a block, and the -8 offsets centre it.
			BlockEntityRenderer.itemRenderer.renderItemIntoGUI(getFontRenderer(),
					mc.getTextureManager(), itemStack, -8, -8);
			GL11.glDepthMask(true);
			GL11.glPopMatrix();
		}
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata,
			int modelId, RenderBlocks renderer)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 0.26F, 0.3F);
		GL11.glScalef(0.95F, 0.85F, 0.95F);
		GL11.glRotatef(180F, 0F, 0F, 1F);
		GL11.glRotatef(180F, 0F, 1F, 0F);
		prepareMetadata(metadata);
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		this.renderer.render(null, 0, 0, 0, 0F, 0, 1 * 0.0625F);
		bindTexture(ModTextures.pedestal);

		// Inventory colour runs in reverse: metadata 0 picks dyeColors[15], and metadata 15 picks
		// dyeColors[0].
		float[] color = BlockEntityRenderer.dyeColors[15 - metadata];

		GL11.glColor3f(color[0], color[1], color[2]);
		model.render(null, 0, 0, 0, 0F, 0, 1 * 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	public int getRenderId()
	{
		return ModBlocks.pedestal.getRenderType();
	}

	@Override
	public int getRenderPriority()
	{
		return 26;
	}
}
