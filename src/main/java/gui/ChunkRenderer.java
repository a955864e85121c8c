/*
 * Draws one block cell of a chunk: for each of its six faces whose neighbouring cell the chunk
 * reports visible, it renders the quads of every QuadBlock from the base class, lit by this cell
 * or by that neighbour.
 */
package gui;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.util.EnumFacing;

public class ChunkRenderer extends BlockRenderer {

    /** The corner of the chunk drawn, in blocks (fgm.ChunkMesh places its region by it). */
    public int posX;
    public int posZ;

    public ChunkRenderer(QuadBlock[] blocks) {
        super(blocks);
    }

    public void renderChunk(Viewer viewer,
                            Placement placement,
                            Renderer renderer,
                            RenderChunk chunk,
                            int x, int y, int z) {
        // Keeps only the low eight bits of the index, so the value lies in 0..255; an index of 300
        // becomes 300 & 255 = 44.
        int blockIndex = (int) (BlockIndex.getIndex(x, y, z) & 255L);
        EnumFacing front = null;
        BlockEntry entry = null;
        int blockId = chunk.getBlockId(viewer.world, x, y, z);
        int colorBlue = -1;
        int shade = chunk.getLight(viewer.world, x, y, z);
        int faceIndex = 0;

        EnumFacing direction = null;
        for (int faceType = 0; faceType < 6; faceType++) {
            direction = EnumFacing.getFront(faceType);
            // The adjacent cell across face faceType decides whether that face is drawn at all.
            if (chunk.isVisible(viewer.world, x + direction.getFrontOffsetX(), y + direction.getFrontOffsetY(),
                    z + direction.getFrontOffsetZ(), faceType)) {
                int neighborShade = chunk.getLight(viewer.world, x + direction.getFrontOffsetX(),
                        y + direction.getFrontOffsetY(), z + direction.getFrontOffsetZ());
                for (int j = 0; j < this.blocks.length; j++) {
                    QuadBlock block = this.blocks[j];
                    BlockEntry face = block.getEntry(x, y, z, faceType);
                    // A QuadBlock with no entry for this cell and face falls back to the placement
                    // passed in.
                    if (face == null) {
                        face = placement;
                    }

                    // A faceIndex of -1 takes the block id read from the chunk; any other value
                    // uses the QuadBlock's own index.
                    int faceId = block.faceIndex == -1 ? blockId : block.getBlockIndex();
                    List<Quad> quadList = block.getQuads(blockIndex, faceType);
                    for (int k = 0; k < quadList.size(); k++) {
                        Quad quad = quadList.get(k);
                        // Flipped quads are lit by the neighbour's light, the rest by this cell's
                        // own.
                        quad.render(renderer, face, quad.isFlipped() ? neighborShade : shade, faceId, x, y, z);
                    }
                }
            }
        }

    }
}
