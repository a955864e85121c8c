// Stand-in for Minecraft's WorldType (net.minecraft.world): a world generator type, its id, name and
// generator version.
package net.minecraft.world;

public class WorldType {
    public static final WorldType DEFAULT = new WorldType(0, "default", 1);
    private final int id;
    private final String worldType;
    private final int generatorVersion;

    private WorldType(int id, String name, int version) {
        this.id = id;
        this.worldType = name;
        this.generatorVersion = version;
    }

    public int getWorldTypeID() {
        return id;
    }

    public String getWorldTypeName() {
        return worldType;
    }

    public int getGeneratorVersion() {
        return generatorVersion;
    }
}
