// Stand-in for Minecraft's WorldGenTallGrass (net.minecraft.world.gen.feature): a patch of a grass block
// of the given metadata; how the patch spreads is not rebuilt, so it places nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public class WorldGenTallGrass extends WorldGenerator {
    private final Block tallGrass;
    private final int tallGrassMetadata;

    public WorldGenTallGrass(Block block, int metadata) {
        tallGrass = block;
        tallGrassMetadata = metadata;
    }

    @Override
    public boolean generate(World world, Random random, int x, int y, int z) {
        return false;
    }
}
