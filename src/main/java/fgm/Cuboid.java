package fgm;

/** A box in world coordinates, drawn as an outline by ClansClientModule.drawCuboid. */
public class Cuboid {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public Cuboid(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}
}
