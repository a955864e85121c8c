/*
 * Callback receiving a changed block and its x, y, z coordinates.
 */
package gui;

import net.minecraft.block.Block;

public interface BlockChangeListener
{
    void onBlockChanged(int x, int y, int z, Block block);
}
