// Stand-in for Minecraft's ComponentScatteredFeaturePieces (net.minecraft.world.gen.structure): the
// single-piece features a biome holds (the desert and jungle temples, the swamp hut), each with its box
// at the chunk's corner. What they build is the host's generation, which is not stood in: they place
// nothing.
package net.minecraft.world.gen.structure;

import java.util.Random;

import net.minecraft.world.World;

public class ComponentScatteredFeaturePieces {

    abstract static class Feature extends StructureComponent {
        Feature(int x, int z, int width, int height, int depth) {
            boundingBox = new StructureBoundingBox(x, 64, z, x + width - 1, 64 + height - 1, z + depth - 1);
        }

        @Override
        public boolean addComponentParts(World world, Random random, StructureBoundingBox box) {
            return true;
        }
    }

    public static class DesertPyramid extends Feature {
        public DesertPyramid(Random random, int x, int z) {
            super(x, z, 21, 15, 21);
        }
    }

    public static class JunglePyramid extends Feature {
        public JunglePyramid(Random random, int x, int z) {
            super(x, z, 12, 10, 15);
        }
    }

    public static class SwampHut extends Feature {
        public SwampHut(Random random, int x, int z) {
            super(x, z, 7, 7, 9);
        }
    }
}
