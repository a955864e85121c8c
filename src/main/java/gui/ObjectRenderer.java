/*
 * A client-only base for tile entity renderers. Subclasses supply render, and the shared
 * dispatcher field gives them the texture manager for bindTexture and the font renderer.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public abstract class ObjectRenderer {
	protected TileEntityRendererDispatcher dispatcher;
	private static final String CLASS_ID = "CL_00000964";

	public abstract void render(TileEntity tileEntity, double x, double y, double z, float partialTicks);

	protected void bindTexture(ResourceLocation texture) {
		// Call setDispatcher first, or this throws on a null dispatcher; a dispatcher without a
		// texture manager just skips binding.
		TextureManager textureManager = this.dispatcher.field_147553_e;

		if (textureManager != null) {
			textureManager.bindTexture(texture);
		}
	}

	public void setDispatcher(TileEntityRendererDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	/**
	 * This does nothing here, and a subclass can override it to set itself up for a world.
	 */
	public void init(World world) {
	}

	public FontRenderer getFontRenderer() {
		// This delegates to the dispatcher, so, like bindTexture, it throws a NullPointerException
		// if setDispatcher has not run yet.
		return this.dispatcher.getFontRenderer();
	}
}
