/*
 * Draws a framed panel model on the client in two ways: as a stack of boxes for the inventory, and
 * as a face-oriented panel in the world. The world path reads a facing and an active flag from
 * MetaBits2, draws a frame lit or dimmed by that flag, flushes the tessellator, restarts quads,
 * then draws an outer shell with a texture from createIcon. Flags on BlockRenderInfo are switched
 * on for the first pass and off again before the shell.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.init.Blocks;

@SideOnly(Side.CLIENT)
public class FenceItemRenderer extends BaseBlockRenderer<BlockRenderInfo> {
  /**
   * Static textures shared by every instance: planks for the inner panel, fence for the frame
   * strips.
   */
  private static BlockTexture woodMaterial = new BlockTexture(Blocks.planks);
  private static BlockTexture fenceMaterial= new BlockTexture(Blocks.fence);

  @Override
  public void renderInventoryBlock(Item block, int metadata, int modelId,
                                   RenderBlocks renderBlocks) {
    // Vertical offset added to every Y bound, so the whole inventory model is raised; for example,
    // the top slab spans 0.5625 to 0.625.
    double d = 0.375D;
    // The plank override applies only to the first box and is cleared right after, so the later
    // calls use each passed block's own icon.
    renderBlocks.setOverrideBlockTexture(renderBlocks
        .getBlockIcon(Blocks.planks));
    renderBlocks
        .setRenderBounds(0.0625D, 0.1875D + d, 0.0625D, 0.9375D,
        0.25D + d, 0.9375D);
    super.renderInventoryBlock(block, metadata, modelId, renderBlocks);
    renderBlocks.clearOverrideBlockTexture();
    renderBlocks.setRenderBounds(0.125D, 0.0625D + d, 0.125D, 0.875D,
        0.1875D + d, 0.875D);
    // Inner sheet drawn as planks, then four thin fence strips along its edges.
    super.renderInventoryBlock(Blocks.planks, metadata, modelId, renderBlocks);
    renderBlocks.setRenderBounds(0.0625D, 0.0625D + d, 0.0625D, 0.125D,
        0.1875D + d, 0.9375D);
    super.renderInventoryBlock(Blocks.fence, metadata, modelId, renderBlocks);
    renderBlocks.setRenderBounds(0.875D, 0.0625D + d, 0.0625D, 0.9375D,
        0.1875D + d, 0.9375D);
    super.renderInventoryBlock(Blocks.fence, metadata, modelId, renderBlocks);
    renderBlocks.setRenderBounds(0.0625D, 0.0625D + d, 0.0625D, 0.9375D,
        0.1875D + d, 0.125D);
    super.renderInventoryBlock(Blocks.fence, metadata, modelId, renderBlocks);
    renderBlocks.setRenderBounds(0.0625D, 0.0625D + d, 0.875D, 0.9375D,
        0.1875D + d, 0.9375D);
    super.renderInventoryBlock(Blocks.fence, metadata, modelId, renderBlocks);
    // The rest use the item's own block: a bottom slab and four rims over the full raised height
    // of 0.375 to 0.625.
    renderBlocks.setRenderBounds(0.0625D, 0.0D + d, 0.0625D, 0.9375D,
        0.0625D + d, 0.9375D);
    super.renderInventoryBlock(block, metadata, modelId, renderBlocks);
    renderBlocks.setRenderBounds(0.0D, 0.0D + d, 0.0D, 0.0625D,
        0.25D + d, 1.0D);
    super.renderInventoryBlock(block, metadata, modelId, renderBlocks);
    renderBlocks.setRenderBounds(0.9375D, 0.0D + d, 0.0D, 1.0D,
        0.25D + d, 1.0D);
    super.renderInventoryBlock(block, metadata, modelId, renderBlocks);
    renderBlocks.setRenderBounds(0.0625D, 0.0D + d, 0.0D, 0.9375D,
        0.25D + d, 0.0625D);
    super.renderInventoryBlock(block, metadata, modelId, renderBlocks);
    renderBlocks.setRenderBounds(0.0625D, 0.0D + d, 0.9375D, 0.9375D,
        0.25D + d, 1.0D);
    super.renderInventoryBlock(block, metadata, modelId, renderBlocks);
  }

  @Override
  protected void renderWorldBlock(int x, int y, int z, Block block,
                                  BlockRenderInfo state) {
    // Ambient occlusion stays on for the whole method and is switched off at the end.
    state.renderBlocks.useAmbientOcclusion = true;
    state.renderFromInside = true;
    state.useInventoryTint = true;
    state.enableAmbientOcclusion = true;
    MetaBits2 bits = new MetaBits2();
    state.lighting.setPosition(state.renderBlocks.blockAccess, x, y, z);
    // side is the reverse of the stored facing; renderFace gets side.getOpposite(), which is the
    // facing itself.
    final ForgeDirection side = bits.getFacing(state.block).getOpposite();
    renderFace(Blocks.planks, x, y, z, side.getOpposite(), true, false, block, state);
    renderPart(woodMaterial, x, y, z, 0.125, 0.125, 0.8125, 0.875, 0.875, 0.9375, block, state, side);
    // Active blocks draw all faces with a fixed opaque color; otherwise the frame is tinted half
    // grey, 0.5 on each channel.
    if (bits.isActive(state.block)) {
      state.renderAllFaces = true;
      state.tessellator.setColorOpaque_I(15728880);
    } else {
      state.tessellator.setColorOpaque_F(0.5f, 0.5f, 0.5f);
    }


    renderPart(fenceMaterial, x, y, z, 0.0625, 0.0625, 0.8125, 0.125, 0.9375, 0.9375, block, state, side);
    renderPart(fenceMaterial, x, y, z, 0.125, 0.0625, 0.8125, 0.875, 0.125, 0.9375, block, state, side);
    renderPart(fenceMaterial, x, y, z, 0.125, 0.875, 0.8125, 0.875, 0.9375, 0.9375, block, state, side);
    renderPart(fenceMaterial, x, y, z, 0.875, 0.0625, 0.8125, 0.9375, 0.9375, 0.9375, block, state, side);
    // draw() submits the frame quads with the current color and flags, and startDrawingQuads
    // reopens the batch before the flags are cleared for the shell.
    state.tessellator.draw();

    state.tessellator.startDrawingQuads();
    state.renderAllFaces = false;
    state.renderFromInside = false;
    state.useInventoryTint = false;
    state.enableAmbientOcclusion = false;
    // Built from an empty layer array.
    BlockTexture icon = createIcon(state, new IconLayer[0]);

    // Shell: a back plate from z 0.9375 to 1.0 and four rims from z 0.75 to 1.0.
    renderPart(icon, x, y, z, 0.0625, 0.0625, 0.9375, 0.9375, 0.9375, 1.0, block, state, side);
    renderPart(icon, x, y, z, 0.0, 0.0, 0.75, 0.0625, 1.0, 1.0, block, state, side);
    renderPart(icon, x, y, z, 0.0625, 0.0, 0.75, 0.9375, 0.0625, 1.0, block, state, side);
    renderPart(icon, x, y, z, 0.0625, 0.9375, 0.75, 0.9375, 1.0, 1.0, block, state, side);
    renderPart(icon, x, y, z, 0.9375, 0.0, 0.75, 1.0, 1.0, 1.0, block, state, side);

    state.renderBlocks.useAmbientOcclusion = false;
  }

  @Override
  protected BlockRenderInfo createRenderState() {
    // A new state object on each call, so calls share no state through this method.
    return new BlockRenderInfo();
  }
}
