// Stand-in for Minecraft's StructureVillagePieces (net.minecraft.world.gen.structure): the pieces of a
// village; here the piece base (with the ground level a piece stands on) and the start piece with their
// constructors. No village is generated.
package net.minecraft.world.gen.structure;

import net.minecraft.world.World;

public class StructureVillagePieces {

    public abstract static class Village extends StructureComponent {
        /** The ground level the piece stands on, once found; -1 until then. */
        protected int averageGroundLevel = -1;

        protected Village() {
        }

        /**
         * The mean height of the ground (the top of each column, see World.getHeightValue) over the
         * piece's footprint within the box; -1 when the footprint lies outside it.
         */
        protected int getAverageGroundLevel(World world, StructureBoundingBox box) {
            int sum = 0;
            int count = 0;
            for (int z = boundingBox.minZ; z <= boundingBox.maxZ; z++) {
                for (int x = boundingBox.minX; x <= boundingBox.maxX; x++) {
                    if (box.isVecInside(x, 64, z)) {
                        sum += world.getHeightValue(x, z);
                        count++;
                    }
                }
            }
            return count == 0 ? -1 : sum / count;
        }

        protected Village(Start start, int componentType) {
            super(componentType);
        }
    }

    /** The piece a village begins with. */
    public abstract static class Start extends Village {
    }
}
