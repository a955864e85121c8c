/*
 * Builds a block model from six box parts and places them all at the given scale on each update.
 * Four 1x1x2 posts sit at the corners at height 23, a 16x2x14 slab lies over them at 21, and a
 * 16x15x1 panel stands at z 7.
 */
package gui;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class Tower extends ModelBase {

	ModelRenderer base = new ModelRenderer(this, 0, 0);
	ModelRenderer pillar;
	ModelRenderer roof;
	ModelRenderer lamp;
	ModelRenderer top;
	ModelRenderer rim;

	public Tower() {
		base.addBox(0, 0, 0, 1, 1, 2);
		base.setRotationPoint(7, 23, 6);
		pillar = new ModelRenderer(this, 0, 0);
		pillar.addBox(0, 0, 0, 1, 1, 2);
		pillar.setRotationPoint(7, 23, -6);
		roof = new ModelRenderer(this, 0, 0);
		roof.addBox(0, 0, 0, 1, 1, 2);
		roof.setRotationPoint(-8, 23, -6);
		lamp = new ModelRenderer(this, 0, 0);
		lamp.addBox(0, 0, 0, 1, 1, 2);
		lamp.setRotationPoint(-8, 23, 6);
		
		top = new ModelRenderer(this, 2, 0);
		top.addBox(0, 0, 0, 16, 2, 14);
		top.setRotationPoint(-8, 21, -6);
		
		rim = new ModelRenderer(this, 14, 15);
		rim.addBox(0, 0, 0, 16, 15, 1);
		rim.setRotationPoint(-8, 6, 7);
	}

	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The base update runs first, and then each part is positioned with the same scale.
		super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		base.render(scale);
		pillar.render(scale);
		roof.render(scale);
		lamp.render(scale);
		
		top.render(scale);
		rim.render(scale);
	}

	/**
	 * Sets all three rotation angles of one part together.
	 */
	private void setRotation(ModelRenderer model, float x,
			float y, float z) {
		model.rotateAngleX = x;
		model.rotateAngleY = y;
		model.rotateAngleZ = z;
	}

}
