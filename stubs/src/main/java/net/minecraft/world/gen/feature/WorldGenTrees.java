// Stand-in for Minecraft's WorldGenTrees (net.minecraft.world.gen.feature): the small tree of a given
// height, wood and leaf kind, with or without vines; how it grows is not rebuilt, so it places nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.world.World;

public class WorldGenTrees extends WorldGenAbstractTree {
    protected final int minTreeHeight, metaWood, metaLeaves;
    protected final boolean vinesGrow;

    public WorldGenTrees(boolean notify) {
        this(notify, 4, 0, 0, false);
    }

    public WorldGenTrees(boolean notify, int minTreeHeight, int metaWood, int metaLeaves, boolean vinesGrow) {
        super(notify);
        this.minTreeHeight = minTreeHeight;
        this.metaWood = metaWood;
        this.metaLeaves = metaLeaves;
        this.vinesGrow = vinesGrow;
    }

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        return false;
    }
}
