/*
 * Structure start that places one scattered-feature piece, picked by the biome at the chunk's
 * centre, and then sizes its bounding box to that piece.
 */
package gui;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.structure.ComponentScatteredFeaturePieces;
import net.minecraft.world.gen.structure.StructureStart;

public class RoomStart extends StructureStart
{
    private static final String __OBFID = "CL_00000472";

    /**
     * Leaves the component list empty and the chunk coordinates at their defaults.
     */
    public RoomStart() {}

    /**
     * Places exactly one piece per start, chosen by the biome: jungle or jungle hills gives the
     * jungle temple, swampland the swamp hut, and any other biome the desert temple.
     */
    public RoomStart(World world, Random random, int chunkX, int chunkZ)
    {
        super(chunkX, chunkZ);
        // Samples the chunk's middle block, while pieces start at its corner: chunkX 2 gives a
        // biome check at x = 2 * 16 + 8 = 40 and a piece at x = 32.
        BiomeGenBase biomegenbase = world.getBiomeGenForCoords(chunkX * 16 + 8, chunkZ * 16 + 8);

        if (biomegenbase == BiomeGenBase.jungle || biomegenbase == BiomeGenBase.jungleHills)
        {
            ComponentScatteredFeaturePieces.JunglePyramid smallroompiece = new ComponentScatteredFeaturePieces.JunglePyramid(random, chunkX * 16, chunkZ * 16);
            components.add(smallroompiece);
        }
        else if (biomegenbase == BiomeGenBase.swampland)
        {
            ComponentScatteredFeaturePieces.SwampHut bigroompiece = new ComponentScatteredFeaturePieces.SwampHut(random, chunkX * 16, chunkZ * 16);
            components.add(bigroompiece);
        }
        else
        {
        	ComponentScatteredFeaturePieces.DesertPyramid ladderpiece = new ComponentScatteredFeaturePieces.DesertPyramid(random, chunkX * 16, chunkZ * 16);
            components.add(ladderpiece);
        }

        // Must come after the piece is added, because the box is computed from the components
        // already present.
        this.updateBoundingBox();
    }
}
