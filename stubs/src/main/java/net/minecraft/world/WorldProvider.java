// Stand-in for Minecraft's WorldProvider (net.minecraft.world): which dimension a world is.
package net.minecraft.world;

public class WorldProvider {
    public World worldObj;
    public int dimensionId;
    public boolean hasNoSky;

    public String getDimensionName() {
        return dimensionId == 0 ? "Overworld" : "DIM" + dimensionId;
    }
}
