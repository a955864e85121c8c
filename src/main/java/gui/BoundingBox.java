/*
 * Tests axis-aligned boxes against the box or frustum held by a BoxIntersector, after shifting
 * each box by a stored position. Both intersects and collidesWith subtract that position from
 * every bound; intersects then calls the Alt test and collidesWith the plain one.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lombok.Getter;
import net.minecraft.util.AxisAlignedBB;

@SideOnly(Side.CLIENT)
public class BoundingBox implements Intersectable {

    /** Determines what box or frustum of box tests will use. */
	@Getter
	private BoxIntersector intersector = BoxIntersectorProvider.getProxies();
	/**
	 * The position stays at zero until setPosition is called, so boxes are then tested unshifted.
	 */
	@Getter
	private double posX, posY, posZ;

	/**
	 * Replaces the intersector taken from BoxIntersectorProvider at field initialisation.
	 */
	public BoundingBox(BoxIntersector boxIntersector) {
		intersector = boxIntersector;
	}

    public BoundingBox() {
    }

    @Override
    public void setPosition(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	// Coordinates are tested relative to the current position.
	public boolean intersects(double minX, double minY, double minZ, double maxX,
			double maxY, double maxZ) {
		// With position (10, 0, 0), a box from x 12 to 14 is passed as 2 to 4.
		return intersector.isBoundingBoxIntersectingFrustumAlt(minX - posX, minY
				- posY, minZ - posZ, maxX - posX,
                maxY - posY, maxZ - posZ);
	}

	@Override
	public boolean intersects(AxisAlignedBB bounds) {
		return intersects(bounds.minX , bounds.minY,
				bounds.minZ , bounds.maxX ,
				bounds.maxY , bounds.maxZ );
	}

	public boolean collidesWith(double minX, double minY, double minZ, double maxX,
			double maxY, double maxZ) {
		return intersector.isBoundingBoxIntersectingFrustum(minX
				- posX, minY - posY, minZ - posZ, maxX - posX, maxY - posY, maxZ - posZ);
	}

	@Override
	public boolean collidesWith(AxisAlignedBB bounds) {
		return collidesWith(bounds.minX ,
				bounds.minY , bounds.minZ , bounds.maxX ,
				bounds.maxY , bounds.maxZ );
	}
}
