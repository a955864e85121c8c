// Stand-in for Minecraft's StructureMineshaftPieces (net.minecraft.world.gen.structure): the pieces of a
// mineshaft. The room a mineshaft begins with is an 8 by 5 by 8 box of air (its corridors are the host's generation,
// which is not stood in: it joins none).
package net.minecraft.world.gen.structure;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class StructureMineshaftPieces {

    public static class Room extends StructureComponent {
        public Room(int componentType, Random random, int x, int z) {
            super(componentType);
            boundingBox = new StructureBoundingBox(x, 50, z, x + 7, 54, z + 7);
        }

        @Override
        public boolean addComponentParts(World world, Random random, StructureBoundingBox box) {
            fillWithBlocks(world, box, 0, 0, 0, boundingBox.maxX - boundingBox.minX, boundingBox.maxY - boundingBox.minY,
                    boundingBox.maxZ - boundingBox.minZ, Blocks.air, Blocks.air, false);
            return true;
        }
    }
}
