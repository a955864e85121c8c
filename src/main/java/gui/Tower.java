/*
 * Builds a block model from six box parts and places them all at the given scale on each update.
 * Four 1x1x2 posts sit at the corners at height 23, a 16x2x14 slab lies over them at 21, and a
 * 16x15x1 panel stands at z 7.
 */
package gui;

public class Tower extends BaseModel {

	ModelPart base = new ModelPart(this, 0, 0);
	ModelPart pillar;
	ModelPart roof;
	ModelPart lamp;
	ModelPart top;
	ModelPart rim;

	public Tower() {
		base.setBox(0, 0, 0, 1, 1, 2);
		base.setRotationPoint(7, 23, 6);
		pillar = new ModelPart(this, 0, 0);
		pillar.setBox(0, 0, 0, 1, 1, 2);
		pillar.setRotationPoint(7, 23, -6);
		roof = new ModelPart(this, 0, 0);
		roof.setBox(0, 0, 0, 1, 1, 2);
		roof.setRotationPoint(-8, 23, -6);
		lamp = new ModelPart(this, 0, 0);
		lamp.setBox(0, 0, 0, 1, 1, 2);
		lamp.setRotationPoint(-8, 23, 6);
		
		top = new ModelPart(this, 2, 0);
		top.setBox(0, 0, 0, 16, 2, 14);
		top.setRotationPoint(-8, 21, -6);
		
		rim = new ModelPart(this, 14, 15);
		rim.setBox(0, 0, 0, 16, 15, 1);
		rim.setRotationPoint(-8, 6, 7);
	}

	@Override
	public void onUpdate(ModelEntity entity, float rWI, float rHIP, float prevFullT, float prevSwingP, float fullT, float scale) {
		// The base update runs first, and then each part is positioned with the same scale.
		super.onUpdate(entity, rWI, rHIP, prevFullT, prevSwingP, fullT, scale);
		base.setPosition(scale);
		pillar.setPosition(scale);
		roof.setPosition(scale);
		lamp.setPosition(scale);
		
		top.setPosition(scale);
		rim.setPosition(scale);
	}

	/**
	 * Sets all three rotation angles of one part together.
	 */
	private void setRotation(ModelPart model, float x,
			float y, float z) {
		model.rotateAngleX = x;
		model.rotateAngleY = y;
		model.rotateAngleZ = z;
	}

}
