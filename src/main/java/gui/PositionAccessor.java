/*
 * Declares getters and setters for a position's X, Y and Z float coordinates.
 */
package gui;

public interface PositionAccessor {
	public float getX();
	public float getY();
	public float getZ();
	
	public void setX(float x);
	public void setY(float y);
	public void setZ(float z);
}
