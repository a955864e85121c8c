/*
 * Draws a block in the world only when it can connect to redstone toward at least one of its six
 * neighbours, and draws the inventory item flat at the origin. The world path turns on all-faces
 * mode for just that one draw and then turns it off again. The render id comes from the shared
 * RenderRegistry instance.
 */
package gui;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class ConnectedBlockRenderer implements BlockRenderHandler {
    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId,
            StateRenderBlocks renderer) {
        renderer.renderBlockAt(block, 0, 0, 0, BlockRenderStates.INVENTORY);
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z,
            Block block, int modelId, StateRenderBlocks renderer,
            BlockRenderState blockRenderer) {
        // Returning false tells the caller that nothing was drawn at this position.
        if (!isConnectedAt(world, x, y, z, block)) {
            return false;
        }
        
        // All-faces mode is reset right after the draw, so it does not carry over to later blocks
        // drawn with the same renderer.
        renderer.setRenderAllFaces(true);
        renderer.renderBlockAt(block, x, y, z, blockRenderer);
        renderer.setRenderAllFaces(false);
        
        return true;
    }
    
    private boolean isConnectedAt(IBlockAccess world, int x, int y, int z, Block block) {
        // Checks the six neighbour coordinates, always passing side 0, and stops at the first one
        // that returns true.
        return block.canConnectRedstone(world, x + 1, y, z, 0) ||
               block.canConnectRedstone(world, x - 1, y, z, 0) ||
               block.canConnectRedstone(world, x, y + 1, z, 0) ||
               block.canConnectRedstone(world, x, y - 1, z, 0) ||
               block.canConnectRedstone(world, x, y, z + 1, 0) ||
               block.canConnectRedstone(world, x, y, z - 1, 0);
    }
    
    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return false;
    }

    @Override
    public int getRenderId() {
        return RenderRegistry.INSTANCE.getRenderId();
    }
}
