package gui;

/**
 * A tile of the node tree: keeps the node it hangs from and its plant position.
 */
public class TileNode
{
	protected final TileNode world;
	protected final PlantPos pos;

	public TileNode(final TileNode world, final PlantPos pos)
	{
		this.world = world;
		this.pos = pos;
	}
}
