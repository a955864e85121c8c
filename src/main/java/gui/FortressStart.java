/*
 * Decides which positions start a fortress and builds a FortressStartPiece for each one. It also
 * holds a weighted spawn list of blazes, pig zombies, skeletons and magma cubes. Placement is
 * deterministic: the random source is reseeded from the position's 16-wide cell and the world seed
 * before each check.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.world.biome.BiomeGenBase.SpawnListEntry;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.StructureStart;

public class FortressStart extends MapGenStructure {
    /* The weighted list of possible pieces to be randomly generated from. */
    private List pieces = new ArrayList();
    private static final String CLASS_ID = "CL_00000451";
    
    @SuppressWarnings("unchecked")
    public FortressStart() {
        // Arguments are weight, then minimum and maximum group size; the weights total 28, so
        // blazes and skeletons each get 10/28, pig zombies 5/28 and magma cubes 3/28.
        pieces.add(new SpawnListEntry(EntityBlaze.class, 10, 2, 3));
        pieces.add(new SpawnListEntry(EntityPigZombie.class, 5, 4, 4));
        pieces.add(new SpawnListEntry(EntitySkeleton.class, 10, 4, 4));
        pieces.add(new SpawnListEntry(EntityMagmaCube.class, 3, 4, 4));
    }
    
    @Override
    public String getStructureName() {
        return "Fortress";
    }
    
    /**
     * Returns the live list, so callers' changes affect this generator.
     */
    public List getPieces() {
        return pieces;
    }
    
    /**
     * Checks to make sure the structure is at a valid location to spawn in.
     */
    @Override
    protected boolean canSpawnStructureAtCoords(final int x, final int z) {
        // Groups x and z into cells of 16; for example x = 37 gives k = 2, a cell starting at 32.
        final int k = x >> 4;
        final int l = z >> 4;
        // Shift binds tighter than xor, so this is k ^ (l << 4); the same cell and world seed
        // always give the same answer.
        random.setSeed((long) (k ^ l << 4) ^ world.getSeed());
        // One value is drawn and dropped first, which shifts every later draw; removing it changes
        // which positions qualify.
        random.nextInt();
        // One cell in three passes the first draw; then x must equal cell start + 4 + a draw in
        // 0..7 (36..43 for x = 37), and z likewise, so each cell has at most one qualifying
        // position.
        return (random.nextInt(3) != 0) ? false
                : (x != (k << 4) + 4 + random.nextInt(8)) ? false
                        : (z == (l << 4) + 4 + random.nextInt(8));
    }
    
    @Override
    protected StructureStart createStart(final int x, final int z) {
        return new FortressStartPiece(world, random, x, z);
    }
}
