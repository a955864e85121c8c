package fgm;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;

/**
 * What a BaseBlockRenderer knows of the block it draws now: the host's block renderer, the
 * tessellator with its tint, the block and its data, the side it faces, how its parts' textures
 * are mirrored, whether it is drawn at full brightness, and the layers pushed while drawing.
 */
public class BlockDrawState extends RenderState {
    public RenderBlocks blockRenderer;
    public final StateTessellator tessellator = new StateTessellator(Tessellator.instance);
    public Block blockType;
    public int metadata;
    public Facing rotation = Facing.SOUTH;
    public boolean mirrorX;
    public boolean mirrorY;
    public boolean mirrorZ;
    public boolean fullBright;
    public final RenderLayer[] layers = new RenderLayer[8];

    /** Takes what the block at (x, y, z) of the world holds; world is null in the inventory. */
    public void prepare(IBlockAccess world, int x, int y, int z) {
        metadata = world == null ? 0 : world.getBlockMetadata(x, y, z);
    }
}
