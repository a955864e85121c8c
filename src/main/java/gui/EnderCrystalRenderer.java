/*
 * Draws ender crystals by moving the GL matrix to the entity's position and binding the crystal
 * texture. It then renders a ModelEnderCrystal whose spin and bob both come from the crystal's
 * innerRotation plus the last render argument. The Entity overloads cast to EntityEnderCrystal and
 * forward to the typed methods.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.entity.Entity;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.model.ModelEnderCrystal;

@SideOnly(Side.CLIENT)
public class EnderCrystalRenderer extends Render {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/endercrystal/endercrystal.png");
	private ModelBase model;
	private static final String __OBFID = "CL_00000987";

	public EnderCrystalRenderer() {
		this.shadowSize = 0.5F;
		this.model = new ModelEnderCrystal(0.0F, true);
	}

	/**
	 * Renders the ender crystal.
	 */
	public void doRender(EntityEnderCrystal crystal, double x, double y, double z, float angle, float yaw) {
		// Here "yaw" is the sixth doRender argument, which the Entity overload passes through
		// unchanged.
		float rotation = crystal.innerRotation + yaw;
		// Pushing and popping around the translate keeps the offset from carrying into later
		// draws.
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		this.bindTexture(TEXTURE);
		// The sine is mapped into 0..1, and adding its square stretches that to 0..2. For example,
		// a sine of 1 gives bob 1, then 2, so the model receives 0.4.
		float bob = MathHelper.sin(rotation * 0.2F) / 2.0F + 0.5F;
		bob += bob * bob;
		this.model.render(crystal, 0.0F, rotation * 3.0F, bob * 0.2F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	protected ResourceLocation getEntityTexture(EntityEnderCrystal crystal) {
		return TEXTURE;
	}

	@Override
	public ResourceLocation getEntityTexture(Entity entity) {
		return this.getEntityTexture((EntityEnderCrystal) entity);
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float angle, float yaw) {
		this.doRender((EntityEnderCrystal) entity, x, y, z, angle, yaw);
	}
}
