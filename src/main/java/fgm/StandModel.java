/*
 * Builds and draws a stand shape from nine boxes: a flat 10 by 10 base plate, four tilted poles
 * turned toward its corners, and four crossbars forming a square ring. Every part is placed once
 * in the constructor; render then draws each one at the caller's scale after the base class call.
 */
package fgm;

import net.minecraft.entity.Entity;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class StandModel extends ModelBase{
	ModelRenderer base = new ModelRenderer(this, 9, 3);
	ModelRenderer pole1;
	ModelRenderer pole2;
	ModelRenderer pole3;
	ModelRenderer pole4;
	ModelRenderer arm1;
	ModelRenderer arm2;
	ModelRenderer arm3;
	ModelRenderer arm4;
	
	public StandModel(){
		base.addBox(-5.0F, 0.0F, -5.0F, 10, 1, 10);
		// The plate spans y 16 to 17, so the poles pivot at 17, on its underside.
		base.setRotationPoint(0.0F, 16.0F, 0.0F);
		
		pole1 = new ModelRenderer(this, 0, 12);
		pole1.addBox(-1.0F, 0.0F, 0.0F, 2, 8, 1);
		pole1.setRotationPoint(2.0F, 17.0F, 2.0F);
		// Each pole tilts 0.3316 rad, about 19 degrees, on X; Y turns of plus or minus pi/4 and
		// 3pi/4 face the four poles toward their corners.
		setRotation(pole1, 0.3316126F, 0.7853982F, 0.0F);
		
		pole2 = new ModelRenderer(this, 0, 12);
		pole2.addBox(-1.0F, 0.0F, 0.0F, 2, 8, 1);
		pole2.setRotationPoint(2.0F, 17.0F, -2.0F);
		setRotation(pole2, 0.3316126F, 2.356194F, -0.0081449F);
		
		pole3 = new ModelRenderer(this, 0, 12);
		pole3.addBox(-1.0F, 0.0F, 0.0F, 2, 8, 1);
		pole3.setRotationPoint(-2.0F, 17.0F, 2.0F);
		setRotation(pole3, 0.3316126F, -0.7853982F, 0.0F);
		
		pole4 = new ModelRenderer(this, 0, 12);
		pole4.addBox(-1.0F, 0.0F, 0.0F, 2, 8, 1);
		pole4.setRotationPoint(-2.0F, 17.0F, -2.0F);
		setRotation(pole4, 0.3316126F, -2.356194F, 0.0F);
		
		arm1 = new ModelRenderer(this, 0, 11);
		arm1.addBox(-3.0F, 0.0F, 0.0F, 6, 1, 1);
		arm1.setRotationPoint(2.4F, 19.0F, 0.0F);
		// A quarter turn about Y lays this bar along Z; arm4 gets the same turn.
		setRotation(arm1, 0.0F, 1.570796F, 0.0F);
		
		arm2 = new ModelRenderer(this, 0, 11);
		arm2.addBox(-3.0F, 0.0F, 0.0F, 6, 1, 1);
		// Unrotated bars run along X; the 1-deep box extends +z from the pivot, so 2.4 spans 2.4
		// to 3.4 and arm3 at -3.4 spans -3.4 to -2.4, mirroring it.
		arm2.setRotationPoint(0.0F, 19.0F, 2.4F);
		
		arm3 = new ModelRenderer(this, 0, 11);
		arm3.addBox(-3.0F, 0.0F, 0.0F, 6, 1, 1);
		arm3.setRotationPoint(0.0F, 19.0F, -3.4F);
		
		arm4 = new ModelRenderer(this, 0, 11);
		arm4.addBox(-3.0F, 0.0F, 0.0F, 6, 1, 1);
		arm4.setRotationPoint(-3.4F, 19.0F, 0.0F);
		setRotation(arm4, 0.0F, 1.570796F, 0.0F);
	}
	
	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount,
	float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
		headPitch, scale);
		base.render(scale);
		pole1.render(scale);
		pole2.render(scale);
		pole3.render(scale);
		pole4.render(scale);
		arm1.render(scale);
		arm2.render(scale);
		arm3.render(scale);
		arm4.render(scale);
	}
	
	private void setRotation(ModelRenderer modelpart, float x, float y, float z){
		modelpart.rotateAngleX = x;
		modelpart.rotateAngleY = y;
		modelpart.rotateAngleZ = z;
	}
	
}
