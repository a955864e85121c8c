// Stand-in for Minecraft's StructureStrongholdPieces (net.minecraft.world.gen.structure): the pieces of a
// stronghold; here the weight of a kind of piece, with how often it may be placed and how often it
// has been, the piece base (door, doorway, the check of the depth a piece may go to) and the start piece,
// and the stone walls' block picker. Which piece joins another is the host's generation: no piece joins one.
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class StructureStrongholdPieces {

    public static class PieceWeight {
        public Class pieceClass;
        public final int pieceWeight;
        public int instancesSpawned;
        public int instancesLimit;

        public PieceWeight(Class pieceClass, int weight, int limit) {
            this.pieceClass = pieceClass;
            this.pieceWeight = weight;
            this.instancesLimit = limit;
        }

        /**
         * Whether one more piece of this kind may be placed (a limit of 0 is none), given the count of pieces
         * placed so far.
         */
        public boolean canSpawnMoreStructuresOfType(int pieces) {
            return instancesLimit == 0 || instancesSpawned < instancesLimit;
        }
    }

    /** A stronghold's walls: stone bricks on the outside, air within. */
    public static final StructureComponent.BlockSelector strongholdStones = new StructureComponent.BlockSelector() {
        @Override
        public void selectBlocks(Random random, int x, int y, int z, boolean outside) {
            field_151562_a = outside ? Blocks.stonebrick : Blocks.air;
            selectedBlockMetaData = 0;
        }
    };

    public abstract static class Stronghold extends StructureComponent {
        /** The kind of door the piece is entered by. */
        protected Door field_143013_d = Door.OPENING;

        protected Stronghold() {
        }

        protected Stronghold(int componentType) {
            super(componentType);
        }

        protected Door getRandomDoor(Random random) {
            return Door.values()[random.nextInt(Door.values().length)];
        }

        /** Cuts the 3 by 3 doorway at the piece-local place (a door's blocks are not stood in: every kind is an opening). */
        protected void placeDoor(World world, Random random, StructureBoundingBox box, Door door, int x, int y, int z) {
            fillWithBlocks(world, box, x, y, z, x + 2, y + 2, z, Blocks.air, Blocks.air, false);
        }

        /** The piece that joins this one ahead; which piece comes next is the host's generation: none joins. */
        protected StructureComponent getNextComponentNormal(Stairs2 start, List list, Random random, int x, int y) {
            return null;
        }

        /** The piece that joins on the left side; none joins (see getNextComponentNormal). */
        protected StructureComponent getNextComponentX(Stairs2 start, List list, Random random, int y, int z) {
            return null;
        }

        /** The piece that joins on the right side; none joins (see getNextComponentNormal). */
        protected StructureComponent getNextComponentZ(Stairs2 start, List list, Random random, int y, int z) {
            return null;
        }

        /** Whether a piece may stand in the box: it must lie above y 10. */
        protected static boolean canStrongholdGoDeeper(StructureBoundingBox box) {
            return box != null && box.minY > 10;
        }

        public enum Door {
            OPENING, WOOD_DOOR, GRATES, IRON_DOOR
        }
    }

    /** The stairs a stronghold begins with. */
    public abstract static class Stairs2 extends Stronghold {
    }
}
