package gui;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureStart;

/**
 * The start of a fortress at a chunk (FortressStart.createStart). The bridge pieces are the
 * host's generation, which is not stood in, so it holds no piece.
 */
public class FortressStartPiece extends StructureStart {
    public FortressStartPiece() {
    }

    public FortressStartPiece(World world, Random random, int chunkX, int chunkZ) {
        super(chunkX, chunkZ);
        updateBoundingBox();
    }
}
