package gui;

public class BoundedModel extends PlacedModel {

	/**
	 * Adds no state; every argument goes unchanged to the PlacedModel constructor.
	 */
	public BoundedModel(ModelSource source, Vector3 origin, double x, double y, double z) {
		super(source, origin, x, y, z);
	}

}
