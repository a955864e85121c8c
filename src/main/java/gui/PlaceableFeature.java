package gui;

import java.util.Random;
import net.minecraft.world.World;

public interface PlaceableFeature {

    /**
     * Coordinate order differs: x, z, y here and in place, x, y, z in canPlace.
     */
    boolean isEmpty(World world,
            Random random, int x, int z, int y);

    boolean canPlace(World world,
            int x, int y, int z, boolean flag);

    void place(World world, Random random,
            int x, int z, int y);
}
