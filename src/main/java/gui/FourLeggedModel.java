package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.Entity;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.MathHelper;

/**
 * Four-legged model with a head, a hat layer, a body and four legs.
 */
@SideOnly(Side.CLIENT)
public class FourLeggedModel extends ModelBase {
	/** The ModelRenderer2 used for the head model. */
	public ModelRenderer head;

	/** The ModelRenderer2 used for the headwear. */
	public ModelRenderer hat;

	/** The ModelRenderer2 used for the body model. */
	public ModelRenderer body;

	/** The ModelRenderer2 used for the right front leg model. */
	public ModelRenderer rightFrontLeg;

	/** The ModelRenderer2 used for the left front leg model. */
	public ModelRenderer leftFrontLeg;
	public ModelRenderer rightBackLeg;
	public ModelRenderer leftBackLeg;

	private static final String CLASS_ID = "CL_00000837";

	/**
	 * Constructor with default box size of 0.0F.
	 */
	public FourLeggedModel() {
		this(0.0F);
	}

	/**
	 * Constructor.
	 */
	public FourLeggedModel(float boxSize) {
		// Shifts every part down by 4 units.
		int yOffset = 4;

		// HEAD
		this.head = new ModelRenderer(this, 0, 0);
		this.head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, boxSize);
		this.head.setRotationPoint(0.0F, yOffset, 0.0F);

		// HAT
		this.hat = new ModelRenderer(this, 32, 0);
		// Grown by 0.5 so it encloses the same-sized head box; it uses its own texture offset.
		this.hat.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, boxSize + 0.5F);
		this.hat.setRotationPoint(0.0F, yOffset, 0.0F);

		// BODY
		this.body = new ModelRenderer(this, 16, 16);
		this.body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, boxSize);
		this.body.setRotationPoint(0.0F, yOffset, 0.0F);

		// RIGHT FRONT LEG
		this.rightFrontLeg = new ModelRenderer(this, 0, 16);
		this.rightFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, boxSize);
		// The legs pivot at y 16 (12 plus yOffset), the bottom of the 12-tall body, and hang 6
		// units down. Front legs sit at z 4 and back legs at z -4.
		this.rightFrontLeg.setRotationPoint(-2.0F, 12 + yOffset, 4.0F);

		// LEFT FRONT LEG
		this.leftFrontLeg = new ModelRenderer(this, 0, 16);
		this.leftFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, boxSize);
		this.leftFrontLeg.setRotationPoint(2.0F, 12 + yOffset, 4.0F);

		// RIGHT BACK LEG
		this.rightBackLeg = new ModelRenderer(this, 0, 16);
		this.rightBackLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, boxSize);
		this.rightBackLeg.setRotationPoint(-2.0F, 12 + yOffset, -4.0F);

		// LEFT BACK LEG
		this.leftBackLeg = new ModelRenderer(this, 0, 16);
		this.leftBackLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, boxSize);
		this.leftBackLeg.setRotationPoint(2.0F, 12 + yOffset, -4.0F);
	}

	@Override
	public void render(Entity entity, float swing, float speedX,
			float ticksExisted, float speedY, float speedZ, float renderScale) {
		// Angles are set before any part is drawn; drawing first would show the previous pose.
		this.setRotationAngles(swing, speedX, ticksExisted, speedY, speedZ, renderScale,
				entity);

		this.head.render(renderScale);
		this.hat.render(renderScale);
		this.body.render(renderScale);
		this.rightFrontLeg.render(renderScale);
		this.leftFrontLeg.render(renderScale);
		this.rightBackLeg.render(renderScale);
		this.leftBackLeg.render(renderScale);
	}

	/**
	 * Sets the head and leg rotation angles; opposite legs swing in
	 * opposite phase.
	 */
	@Override
	public void setRotationAngles(float swing, float speedX, float ticksExisted,
			float speedY, float speedZ, float renderScale, Entity entity) {
		// Converts degrees to radians by dividing by about 57.2958, so a speedY of 90 gives about
		// 1.5708.
		this.head.rotateAngleY = speedY / (180F / (float) Math.PI);
		this.head.rotateAngleX = speedZ / (180F / (float) Math.PI);
		this.hat.rotateAngleY = this.head.rotateAngleY;
		this.hat.rotateAngleX = this.head.rotateAngleX;
		// Adding PI inverts the cosine. Diagonal legs share a phase: the right front swings with
		// the left back, and the left front with the right back. The peak angle is 1.4 times
		// speedX, so a speedX of 0 holds the legs still.
		this.rightFrontLeg.rotateAngleX = MathHelper.cos(swing * 0.6662F)
				* 1.4F * speedX;
		this.leftFrontLeg.rotateAngleX = MathHelper.cos(swing * 0.6662F
				+ (float) Math.PI)
				* 1.4F * speedX;

		this.rightBackLeg.rotateAngleX = MathHelper.cos(swing * 0.6662F
				+ (float) Math.PI)
				* 1.4F * speedX;
		this.leftBackLeg.rotateAngleX = MathHelper.cos(swing * 0.6662F) * 1.4F
				* speedX;
	}
}
