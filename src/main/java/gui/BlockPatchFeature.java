/*
 * Scatters one block type around an origin by making 64 random tries in a small box and placing
 * the configured block and metadata on each try that lands on air where the block accepts
 * placement. The constructor leaves metadata at 0, and setBlock replaces both values for later
 * generate calls.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BlockPatchFeature extends WorldGenerator
{
    private Block block;
    private int metadata;
    private static final String CLASS_ID = "CL_00000410";

    public BlockPatchFeature(Block block)
    {
        this.block = block;
    }

    public void setBlock(Block block, int metadata)
    {
        this.block = block;
        this.metadata = metadata;
    }

    @Override
    public boolean generate(World world, Random random, int originX, int originY, int originZ)
    {
        for (int attempt = 0; attempt < 64; ++attempt)
        {
            // Each offset is nextInt(n) minus nextInt(n), so x and z land within 7 of the origin
            // and y within 3. For example, 5 minus 2 gives +3.
            int x = originX + random.nextInt(8) - random.nextInt(8);
            int y = originY + random.nextInt(4) - random.nextInt(4);
            int z = originZ + random.nextInt(8) - random.nextInt(8);

            // When the provider reports hasNoSky, spots at y 255 or higher are skipped.
            if (world.isAirBlock(x, y, z) && (!world.provider.hasNoSky || y < 255) && this.block.canPlaceBlockAt(world, x, y, z))
            {
                world.setBlock(x, y, z, this.block, this.metadata, 2);
            }
        }

        // Returns true however many tries placed a block, including none.
        return true;
    }
}
