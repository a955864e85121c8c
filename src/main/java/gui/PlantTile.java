/*
 * A TileNode subtype that adds nothing beyond passing node and position to its superclass.
 */
package gui;

public class PlantTile extends TileNode
{
	public PlantTile(final TileNode node, final PlantPos pos)
	{
		super(node, pos);
	}
}
