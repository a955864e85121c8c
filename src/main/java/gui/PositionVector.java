/*
 * Holds a fixed x, y, z point and fulfils the dispenser position interface by returning the stored
 * coordinates.
 */
package gui;

import net.minecraft.dispenser.IPosition;

public class PositionVector implements IPosition {
	/**
	 * Subclasses can read the coordinates directly, and they cannot change after construction.
	 */
	protected final double x;
	protected final double y;
	protected final double z;
	private static final String TAG = "CL_00001208";

	public PositionVector(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public double getX()
	{
		return x;
	}

	@Override
	public double getY()
	{
		return y;
	}

	@Override
	public double getZ()
	{
		return z;
	}
}
