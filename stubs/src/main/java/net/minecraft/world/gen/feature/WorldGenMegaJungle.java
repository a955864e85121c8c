// Stand-in for Minecraft's WorldGenMegaJungle (net.minecraft.world.gen.feature): the huge jungle tree of a
// base height, extra height, wood and leaf kind; how it grows is not rebuilt, so it places nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public class WorldGenMegaJungle extends WorldGenAbstractTree {
    protected final int baseHeight, heightRange, woodMetadata, leavesMetadata;

    public WorldGenMegaJungle(boolean notify, int baseHeight, int heightRange, int woodMetadata, int leavesMetadata) {
        super(notify);
        this.baseHeight = baseHeight;
        this.heightRange = heightRange;
        this.woodMetadata = woodMetadata;
        this.leavesMetadata = leavesMetadata;
    }

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        return false;
    }
}
