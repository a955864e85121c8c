/*
 * Draws chickens using the vanilla chicken texture, leaving the actual drawing to RenderLiving. It
 * also gives the model an animation value built from the chicken's wing and flap fields. The
 * overloads that take Entity, EntityLiving or EntityLivingBase each cast their argument to
 * EntityChicken and forward to the chicken-typed method. They must therefore only be given
 * chickens, or the cast throws ClassCastException.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class ChickenRenderer extends RenderLiving {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/chicken.png");
	private static final String __OBFID = "CL_00000983";

	public ChickenRenderer(ModelBase model, float shadowSize) {
		super(model, shadowSize);
	}

	/**
	 * Renders the chicken.
	 */
	public void doRender(EntityChicken chicken, double x, double y, double z, float yaw, float partialTicks) {
		super.doRender(chicken, x, y, z, yaw, partialTicks);
	}

	protected ResourceLocation getEntityTexture(EntityChicken chicken) {
		return TEXTURE;
	}

	/**
	 * Defines what float the third param in setRotationAngles of ModelBase is
	 */
	protected float handleRotationFloat(EntityChicken chicken, float partialTicks) {
		// This interpolates linearly between the previous and current tick's values. A
		// partialTicks of 0 gives prevWingRotation, 1 gives wingRotation, and 0.5 gives the
		// midpoint.
		float wingAngle = chicken.prevWingRotation + (chicken.wingRotation - chicken.prevWingRotation) * partialTicks;
		// Flap speed is blended the same way, so a frame drawn between ticks uses a value between
		// the two.
		float flapAmount = chicken.prevFlapSpeed + (chicken.flapSpeed - chicken.prevFlapSpeed) * partialTicks;
		// Adding one to the sine keeps the factor between 0 and 2, so the result runs from 0 to
		// twice flapAmount. For example, wingAngle 0 and flapAmount 0.5 give 1 * 0.5 = 0.5.
		return (MathHelper.sin(wingAngle) + 1.0F) * flapAmount;
	}

	@Override
	public void doRender(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
		this.doRender((EntityChicken) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected float handleRotationFloat(EntityLivingBase entity, float partialTicks) {
		return this.handleRotationFloat((EntityChicken) entity, partialTicks);
	}

	@Override
	public void doRender(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
		this.doRender((EntityChicken) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	public ResourceLocation getEntityTexture(Entity entity) {
		return this.getEntityTexture((EntityChicken) entity);
	}

	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.doRender((EntityChicken) entity, x, y, z, yaw, partialTicks);
	}
}
