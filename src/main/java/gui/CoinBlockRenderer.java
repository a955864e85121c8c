/*
 * Draws the coin block in the world and as an inventory item using the coin model and texture. The
 * constructor claims a render id for the block and registers this renderer as its handler. World
 * rendering positions and turns the coin by the tile's rotation. It draws the model, then the
 * variant body, then the held stack on both faces.
 */
package gui;

import net.minecraft.tileentity.TileEntity;
import cpw.mods.fml.client.registry.RenderingRegistry;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureMap;

public class CoinBlockRenderer extends BlockEntityRenderer {
	
	private final CoinModel model = new CoinModel();
	
	/**
	 * Sets the id on the block before registering, so the block and handler share one id.
	 */
	public CoinBlockRenderer() {
		((CoinBlock)ModBlocks.coinBlock).renderId = RenderingRegistry.getNextAvailableRenderId();
		
		RenderingRegistry.registerBlockHandler(this);
	}
	
	@Override
	public void renderWorldBlock(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		CoinTileEntity tile = (CoinTileEntity)tileEntity;
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPushMatrix();
		// The 0.5 offsets center the model in the block; the 1.62 height pairs with the flip
		// below, which turns the model upright.
		GL11.glTranslatef((float)x + 0.5F, (float)y + 1.62F, (float)z + 0.5F);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
		// Quarter turns per rotation step: rotation 0 gives 90°, rotation 1 gives 180°.
		GL11.glRotatef(90 * tile.rotation + 90, 0.0F, 1.0F, 0.0F);
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		Minecraft.getMinecraft().getTextureManager().bindTexture(ModTextures.coin);
		this.model.render((Entity)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		// prepareMetadata runs between the full model and the body, so its state applies to the
		// body draw.
		this.prepareMetadata(tile.getVariant());
		this.model.body.render(0.0625F);
		if (tile.stack != null && !this.isItemHidden(tile)) {
			// Called inside the pushed matrix, so the stack follows the coin's flip and rotation.
			renderItemStack(x, y, z, tile.rotation, tile.stack);
		}
		GL11.glPopMatrix();	
	}
	
	public void renderItemStack(double x, double y, double z, int rotation, ItemStack item) {
		// Only damaged stacks, or stacks whose block type is not drawn in 3D, are shown; others
		// are skipped.
		if(item.getItemDamage() != 0 || !RenderBlocks.renderItemIn3d(Block.getBlockFromItem(item.getItem()).getRenderType())) {
			GL11.glPushMatrix();
			this.bindTexture(TextureMap.locationItemsTexture);
			GL11.glTranslatef(0.0F, 1.02F, -0.03F);
			GL11.glDepthMask(false);
			// A 16-pixel icon becomes 0.384 units wide, and the -8 offsets center it.
			float scale = 0.024F;
			Minecraft client = Minecraft.getMinecraft();
			GL11.glScalef(scale, scale, scale);
			// the stack is drawn flat on the front face, then turned around for the back face
			BlockEntityRenderer.itemRenderer.renderItemIntoGUI(this.getFontRenderer(), client.getTextureManager(), item, 0 - 8, 0 - 8);
			GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
			// After the half turn, -2.9 scaled units (about 0.07 block) moves the copy to the back
			// face.
			GL11.glTranslatef(0.0F, 0.0F, -2.9F);
			BlockEntityRenderer.itemRenderer.renderItemIntoGUI(this.getFontRenderer(), client.getTextureManager(), item, 0 - 8, 0 - 8);
			GL11.glDepthMask(true);
			GL11.glPopMatrix();
		}	
	}
	
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 0.6F, 0.0F);
		GL11.glScalef(1.0F, 1.0F, 1.0F);
		GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		Minecraft.getMinecraft().getTextureManager().bindTexture(ModTextures.coin);
		this.model.render((Entity)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		this.prepareMetadata(metadata);
		this.model.body.render(0.0625F);
		GL11.glPopMatrix();
	}
	
	@Override
	public int getRenderId() {
		return ModBlocks.coinBlock.getRenderType();
	}
}
