// Stand-in for Minecraft's WorldProvider (net.minecraft.world): which dimension a world is.
package net.minecraft.world;

public class WorldProvider {
    public World worldObj;
    public int dimensionId;
    public boolean hasNoSky;

    /** The world's subfolder in its save: none for the overworld, "DIM" and the id for the others. */
    public String getSaveFolder() {
        return dimensionId == 0 ? null : "DIM" + dimensionId;
    }

    public String getDimensionName() {
        return dimensionId == 0 ? "Overworld" : "DIM" + dimensionId;
    }
}
