/*
 * Client-side icon that wraps another icon and can swap its coordinates. When flipped, the X and
 * width values come from the base icon in reverse order. When mirrored, the start and end values
 * come from it in reverse order. The two interpolation methods read these swapped getters, so a
 * flip or mirror also reverses the direction of interpolation.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.IIcon;

@SideOnly(Side.CLIENT)
public class StyleFlip implements IIcon {

	private final IIcon base;
	private final boolean flipped;
	private final boolean mirrored;
	private static final String CLASS_ID = "CL_00001511";

	public StyleFlip(IIcon base, boolean flipped, boolean mirrored) {
		this.base = base;
		this.flipped = flipped;
		this.mirrored = mirrored;
	}

	@Override
	public int getTop() {
		return base.getTop();
	}

	@Override
	public int getLeft() {
		return base.getLeft();
	}

	@Override
	public float getX() {
		// When flipped, the base icon's width value is returned in place of its X.
		return flipped ? base.getWidth() : base.getX();
	}

	@Override
	public float getWidth() {
		return flipped ? base.getX() : base.getWidth();
	}

	// Interpolates between getX() and getWidth() over a span of 16 units.
	@Override
	public float getOffset(double position) {
		// Range is negative when flipped. For example, a base with X 0.25 and width 0.5 gives X
		// 0.5 and width 0.25, so position 8 yields 0.5 + (-0.25 × 0.5) = 0.375.
		float range = this.getWidth() - this.getX();
		return this.getX() + range * ((float)position / 16.0F);
	}

	@Override
	public float getStart() {
		return mirrored ? base.getEnd() : base.getStart();
	}

	@Override
	public float getEnd() {
		return mirrored ? base.getStart() : base.getEnd();
	}

	// Interpolates between getStart() and getEnd() over a span of 16 units.
	@Override
	public float getScaledX(double position) {
		// When mirrored, start and end are swapped before the difference is taken, so increasing
		// positions move from the base's end toward its start.
		float range = this.getEnd() - this.getStart();
		return this.getStart() + range * ((float)position / 16.0F);
	}

	@Override
	public String getStyleName() {
		return this.base.getStyleName();
	}

}
