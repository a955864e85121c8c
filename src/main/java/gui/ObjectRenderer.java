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
	protected TileEntityRendererDispatcher activeSlot;
	private static final String CLASS_ID = "CL_00000964";

	public abstract void render(TileEntity model, double x, double y, double z, float partialTicks);

	protected void bindTexture(ResourceLocation texture) {
		// Call setActiveSlot first, or this throws on a null slot; a slot without a texture just
		// skips binding.
		TextureManager activeTexture = this.activeSlot.field_147553_e;

		if (activeTexture != null) {
			activeTexture.bindTexture(texture);
		}
	}

	public void setActiveSlot(TileEntityRendererDispatcher slot) {
		this.activeSlot = slot;
	}

	public void init(World context) {
	}

	public FontRenderer getTransform() {
		return this.activeSlot.getFontRenderer();
	}
}
