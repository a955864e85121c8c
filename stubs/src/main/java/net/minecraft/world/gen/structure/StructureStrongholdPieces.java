// Stand-in for Minecraft's StructureStrongholdPieces (net.minecraft.world.gen.structure): the pieces of a
// stronghold; here the weight of a kind of piece, with how often it may be placed and how often it
// has been, and the piece base and the start piece as types with their constructors. No stronghold is
// generated.
package net.minecraft.world.gen.structure;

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

    public abstract static class Stronghold extends StructureComponent {
        protected Stronghold() {
        }

        protected Stronghold(int componentType) {
            super(componentType);
        }
    }

    /** The stairs a stronghold begins with. */
    public abstract static class Stairs2 extends Stronghold {
    }
}
