/*
 * Client entity renderer for trigger-region entities: doRender casts the entity and forwards to
 * renderModel, which draws nothing. The constructor sets the shadow size to 0.5, and every entity
 * maps to the shared TileEntityTextures texture.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class TriggerRegionRenderer extends Render {

	private final BoxModel model = new BoxModel();
	private static final String CLASS_ID = "CL_00000994";

	public TriggerRegionRenderer() {
		shadowSize = 0.50F;
	}

	public void renderModel(TriggerRegionEntity te, double posX, double posY,
			double posZ, float partialTicks, float scale) {
		// trigger regions draw nothing
	}

	protected ResourceLocation getTexture(TriggerRegionEntity te) {
		return TileEntityTextures.TEXTURE;
	}

	@Override
	public ResourceLocation getEntityTexture(Entity entity) {
		// The cast throws ClassCastException if this renderer is registered for another entity
		// type.
		return getTexture((TriggerRegionEntity) entity);
	}

	@Override
	public void doRender(Entity entity, double posX, double posY,
			double posZ, float partialTicks, float scale) {
		renderModel((TriggerRegionEntity) entity, posX, posY, posZ, partialTicks, scale);
	}

}
