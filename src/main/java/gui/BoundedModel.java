package gui;

import net.minecraft.client.model.ModelBase;

public class BoundedModel extends ModelBase {

	/**
	 * Adds no state; every argument goes unchanged to the ModelBase constructor.
	 */
	public BoundedModel(ModelSource source, Vector3 origin, double x, double y, double z) {
		super(source, origin, x, y, z);
	}

}
