/*
 * Placement rule that checks blocks against the client's current region target. isOccupied caches
 * that target for canPlaceAt to read, so it must be called first, and reset clears it.
 */
package gui;

public class ItemRegionPlacement implements PlacementRule
{
    private final ModClient modClient = ModClient.getInstance();
    private ItemRegionTarget target = null;

    // The coordinates are ignored; the result depends only on the client's current target.
    @Override
    public boolean isOccupied(final int x, final int y)
    {
        target = modClient.currentTarget;
        return target != null;
    }

    @Override
    public boolean canPlaceAt(final int x, final int y, final int z)
    {
        final ItemRegionBlock b = target.getBlockAt(x, y, z);

        if (b instanceof ItemRegionEmpty)
            return false;

        if (b instanceof ItemRegionSolid)
        {
            // A solid block allows placement unless its tab is a container that still holds items.
            if (target.getTabAt(x, y, z) instanceof ItemRegionContainer)
                return ((ItemRegionContainer) target.getTabAt(x, y, z)).getItemCount() == 0;
            else
                return true;
        }

        if (b instanceof ItemRegionFluid)
            return false;

        // Other block types decide through their own replaceable flag.
        return b.isReplaceable();
    }

    @Override
    public void reset()
    {
        target = null;
    }
}
