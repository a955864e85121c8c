package gui;

import java.util.Random;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureStart;

public class RoomStart extends StructureStart
{
    private static final String __OBFID = "CL_00000472";

    public RoomStart() {}

    /**
     * Places exactly one piece per start, chosen by the biome: ZONE_A or ZONE_B gives a small
     * room, ZONE_C a big room, and any other biome a corridor.
     */
    public RoomStart(World world, Random random, int chunkX, int chunkZ)
    {
        super(chunkX, chunkZ);
        // Samples the chunk's centre column, e.g. chunkX 2 gives block X 40.
        Biome biomegenbase = world.getBiomeGenForCoords(chunkX * 16 + 8, chunkZ * 16 + 8);

        if (biomegenbase == Biome.ZONE_A || biomegenbase == Biome.ZONE_B)
        {
            SmallRoomPiece smallroompiece = new SmallRoomPiece(random, chunkX * 16, chunkZ * 16);
            components.add(smallroompiece);
        }
        else if (biomegenbase == Biome.ZONE_C)
        {
            BigRoomPiece bigroompiece = new BigRoomPiece(random, chunkX * 16, chunkZ * 16);
            components.add(bigroompiece);
        }
        else
        {
        	CorridorPiece ladderpiece = new CorridorPiece(random, chunkX * 16, chunkZ * 16);
            components.add(ladderpiece);
        }

        // Runs after the piece is added, so the box is computed from the full component list.
        this.updateBoundingBox();
    }
}
