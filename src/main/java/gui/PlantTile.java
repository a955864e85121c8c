package gui;

/**
 * Adds nothing of its own; passes the node and position straight to TileNode.
 */
public class PlantTile extends TileNode
{
	public PlantTile(final TileNode theWorld, final PlantPos thePlantPos)
	{
		super(theWorld, thePlantPos);
	}
}
