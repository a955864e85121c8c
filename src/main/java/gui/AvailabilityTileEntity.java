package gui;

/**
 * The tile entity of an AvailabilityBlock: the quadrant (0 to 3) the placer faced, kept in rotation,
 * and when it was placed.
 */
public class AvailabilityTileEntity extends ActivatableTileEntity {
	public long time;
}
