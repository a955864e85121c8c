package gui;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * The mod's block handlers: Forge's, drawing through a StateRenderBlocks with the state the block
 * is drawn in. Forge's calls reach them with the host's renderer, in the world state.
 */
public interface BlockRenderHandler extends ISimpleBlockRenderingHandler {

    boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId,
            StateRenderBlocks renderer, BlockRenderState state);

    default void renderInventoryBlock(Block block, int metadata, int modelId, StateRenderBlocks renderer) {
    }

    @Override
    default boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        return renderWorldBlock(world, x, y, z, block, modelId, StateRenderBlocks.of(renderer), BlockRenderStates.WORLD);
    }

    @Override
    default void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
        renderInventoryBlock(block, metadata, modelId, StateRenderBlocks.of(renderer));
    }
}
