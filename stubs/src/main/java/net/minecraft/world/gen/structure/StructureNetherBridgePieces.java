// Stand-in for Minecraft's StructureNetherBridgePieces (net.minecraft.world.gen.structure): the pieces of
// a nether fortress; here the piece base, with the supports it builds under itself, and the start piece.
// The fortress's kinds of piece are not stood in, so no piece joins another, and no fortress is generated.
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class StructureNetherBridgePieces {

    public abstract static class Piece extends StructureComponent {
        protected Piece() {
        }

        protected Piece(int componentType) {
            super(componentType);
        }

        /**
         * Adds the piece that would join this one ahead, at the given steps across and up, to the list:
         * the fortress's kinds of piece are not stood in, so none joins and this gives null.
         */
        protected StructureComponent generateStructure(Start start, List list, Random random, int across, int up,
                boolean inRow) {
            return null;
        }

        /** Adds the piece that would join this one on its left side; as above, none joins: null. */
        protected StructureComponent getNextComponentX(Start start, List list, Random random, int up, int along,
                boolean inRow) {
            return null;
        }

        /** Adds the piece that would join this one on its right side; none joins: null. */
        protected StructureComponent getNextComponentZ(Start start, List list, Random random, int up, int along,
                boolean inRow) {
            return null;
        }

        /** Whether the box lies within the world's height. */
        protected static boolean isInsideBounds(StructureBoundingBox box) {
            return box != null && box.minY >= 0 && box.maxY < 256;
        }

        /** Fills the column from the piece-local place down with the block, until it meets the ground. */
        protected void placeSupport(World world, Block block, int meta, int x, int y, int z, StructureBoundingBox box) {
            int wx = worldX(x, z), wz = worldZ(x, z);
            if (!box.isVecInside(wx, boundingBox.minY + y, wz)) return;
            for (int wy = boundingBox.minY + y; wy > 1; wy--) {
                if (!world.isAirBlock(wx, wy, wz) && !world.getBlock(wx, wy, wz).getMaterial().isLiquid()) break;
                world.setBlock(wx, wy, wz, block, meta, 2);
            }
        }
    }

    /** The piece a fortress begins with. */
    public abstract static class Start extends Piece {
    }
}
