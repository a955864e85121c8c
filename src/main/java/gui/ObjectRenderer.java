package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.ResourceLocation;
import net.minecraft.inventory.Slot;
import fgm.Texture;

@SideOnly(Side.CLIENT)
public abstract class ObjectRenderer {
	protected Slot activeSlot;
	private static final String CLASS_ID = "CL_00000964";

	public abstract void render(Entity model, double x, double y, double z, float partialTicks);

	protected void bindTexture(ResourceLocation texture) {
		// Call setActiveSlot first, or this throws on a null slot; a slot without a texture just
		// skips binding.
		Texture activeTexture = this.activeSlot.texture;

		if (activeTexture != null) {
			activeTexture.bind(texture);
		}
	}

	public void setActiveSlot(Slot slot) {
		this.activeSlot = slot;
	}

	public void init(Context context) {
	}

	public Transform getTransform() {
		return this.activeSlot.getTransform();
	}
}
