package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class TileRenderer extends Render
{
    private static final String __OBFID = "CL_00000986";

	@Override
	protected ResourceLocation getEntityTexture(Entity entity) {

        return null;
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Push and pop bracket this entity's transform, so matrix changes made while drawing it do
        // not leak into later rendering.
        GL11.glPushMatrix();

        // Position relative to the entity's last tick position
        renderOffsetAABB(entity.boundingBox, x - entity.lastTickPosX, y - entity.lastTickPosY, z - entity.lastTickPosZ);

        GL11.glPopMatrix();
    }
}
