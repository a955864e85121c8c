// Stand-in for Minecraft's StructureStart (net.minecraft.world.gen.structure): the pieces of one
// structure begun in a chunk, and the box that holds them all.
package net.minecraft.world.gen.structure;

import java.util.LinkedList;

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
}
