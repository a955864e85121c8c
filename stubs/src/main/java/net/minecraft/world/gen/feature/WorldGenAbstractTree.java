// Stand-in for Minecraft's WorldGenAbstractTree (net.minecraft.world.gen.feature): a tree feature.
package net.minecraft.world.gen.feature;

public abstract class WorldGenAbstractTree extends WorldGenerator {
    public WorldGenAbstractTree(boolean notify) {
        super(notify);
    }
}
