package fgm;

import net.minecraft.util.ResourceLocation;

/**
 * An asset the client has loaded (a shader or a font), by its name and where it was read from.
 */
public class AssetEntry {
    public final String name;
    public final ResourceLocation location;

    public AssetEntry(String name, ResourceLocation location) {
        this.name = name;
        this.location = location;
    }
}
