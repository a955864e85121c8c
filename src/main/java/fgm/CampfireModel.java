/*
 * Builds a small stacked model from textured boxes: the constructor sizes each box, places it by
 * its rotation point and picks its texture area, then render draws all six parts at the scale it
 * is given.
 */
package fgm;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class CampfireModel extends ModelBase
{
	// fields
	ModelRenderer base = new ModelRenderer(this, 0, 6);
	ModelRenderer stoneA;
	ModelRenderer stoneB;
	ModelRenderer stoneC;
	ModelRenderer logA;
  
	public CampfireModel()
	{
		base.addBox(0F, 0F, 0F, 4, 7, 4);
		base.setRotationPoint(-2F, 16F, -2F);

		stoneA = new ModelRenderer(this, 0, 0);
		// Each stone layer sits at minus half its width, so the 5-wide layer spans -2.5 to 2.5 and
		// stays centred; each later layer shrinks by one and moves 0.5 lower in Y.
		stoneA.addBox(0F, 0F, 0F, 5, 1, 5);
		stoneA.setRotationPoint(-2.5F, 16F, -2.5F);

		stoneB = new ModelRenderer(this, 0, 0);
		stoneB.addBox(0F, 0F, 0F, 4, 1, 4);
		stoneB.setRotationPoint(-2F, 15.5F, -2F);
  
		stoneC = new ModelRenderer(this, 0, 0);
		stoneC.addBox(0F, 0F, 0F, 3, 1, 3);
		stoneC.setRotationPoint(-1.5F, 15F, -1.5F);

		logA = new ModelRenderer(this, 24, 0);
		// A height of zero makes this a flat 3 by 3 plane.
		logA.addBox(0F, 0F, 0F, 3, 0, 3);
		logA.setRotationPoint(0F, 15F, 0F);
  
		// The angles are radians, roughly 17 degrees about X and 10 about Y.
		setRotation(logA, 0.2967060F, 0.1745329F, 0F);

		flame = new ModelRenderer(this, 0, 17);
		// Unlike the other parts, this box is offset by -2 itself, so it centres on its rotation
		// point.
		flame.addBox(-2F, 0F, -2F, 4, 1, 4);
		flame.setRotationPoint(0F, 23F, 0F);
	}
  
	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		base.render(scale);
    stoneA.render(scale);
    stoneB.render(scale);
    stoneC.render(scale);
    logA.render(scale);
    flame.render(scale);
	}
  
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.rotateAngleX = x;
		model.rotateAngleY = y;
		model.rotateAngleZ = z;
	}
  
	ModelRenderer flame;
	/** Flags of the drawing under way (gui.BlockRenderer sets renderingPrimary while it draws the block). */
	public final ModelMap map = new ModelMap();
}
