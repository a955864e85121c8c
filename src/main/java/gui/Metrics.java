package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Client-side metrics
 *
 *
 */
public interface Metrics
{
	/**
	 * Obtain the width
	 *
	 * @return width
	 */
	@SideOnly(Side.CLIENT)
	public int getWidth();

	/**
	 * Obtain the height
	 *
	 * @return height
	 */
	@SideOnly(Side.CLIENT)
	public int getHeight();

	/**
	 * Obtain the top value
	 *
	 * @return top
	 */
	@SideOnly(Side.CLIENT)
	public float getTop();

	/**
	 * Obtain the bottom value
	 *
	 * @return bottom
	 */
	@SideOnly(Side.CLIENT)
	public float getBottom();

	/**
	 * Obtain the scale factor
	 *
	 * @param x
	 * @return scale factor
	 */
	@SideOnly(Side.CLIENT)
	public float getScale(double x);

	/**
	 * Obtain the opacity
	 *
	 * @return opacity
	 */
	@SideOnly(Side.CLIENT)
	public float getOpacity();

	/**
	 * Obtain the speed
	 *
	 * @return speed
	 */
	@SideOnly(Side.CLIENT)
	public float getSpeed();

	/**
	 * Obtain the padding
	 *
	 * @param half
	 * @return padding
	 */
	@SideOnly(Side.CLIENT)
	public float getPadding(double half);

	/**
	 * The label for use in the UI
	 *
	 * @return label
	 */
	@SideOnly(Side.CLIENT)
	public String getLabel();

}
