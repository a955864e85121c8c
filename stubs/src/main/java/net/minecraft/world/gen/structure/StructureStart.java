// Stand-in for Minecraft's StructureStart (net.minecraft.world.gen.structure): the pieces of one
// structure begun in a chunk, and the box that holds them all.
package net.minecraft.world.gen.structure;

import java.util.LinkedList;
import java.util.Random;

import net.minecraft.world.World;

public abstract class StructureStart {
    protected LinkedList components = new LinkedList();
    protected StructureBoundingBox boundingBox;
    /** The chunk the structure began in. */
    private int chunkPosX, chunkPosZ;

    public StructureStart() {
    }

    public StructureStart(int chunkX, int chunkZ) {
        this.chunkPosX = chunkX;
        this.chunkPosZ = chunkZ;
    }

    /** Whether the structure is worth keeping (a start that knows better says). */
    public boolean isSizeableStructure() {
        return true;
    }

    /** Writes the start's own data into its tag (a start with data of its own adds it). */
    public void func_143022_a(net.minecraft.nbt.NBTTagCompound tag) {
    }

    /** Reads the start's own data back from its tag. */
    public void func_143017_b(net.minecraft.nbt.NBTTagCompound tag) {
    }

    /** Makes the box the smallest one that holds every piece. */
    protected void updateBoundingBox() {
        boundingBox = null;
        for (Object o : components) {
            StructureBoundingBox box = ((StructureComponent) o).boundingBox;
            if (boundingBox == null) {
                boundingBox = new StructureBoundingBox(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
            } else {
                boundingBox.expandTo(box);
            }
        }
    }

    /**
     * Moves the structure down so that its top lies below the sea level (63) less the offset, at a
     * random depth that still keeps its bottom above the world's floor.
     */
    protected void markAvailableHeight(World world, Random random, int offset) {
        if (boundingBox == null) return;
        int limit = 63 - offset;
        int height = boundingBox.maxY - boundingBox.minY + 1;
        int top = height < limit ? height + random.nextInt(limit - height) : height;
        int shift = top - boundingBox.maxY;
        boundingBox.offset(0, shift, 0);
        for (Object o : components) {
            ((StructureComponent) o).boundingBox.offset(0, shift, 0);
        }
    }
}
