package fgm;

import net.minecraft.util.ResourceLocation;

/**
 * An effect the client has loaded, by its name and where it was read from.
 */
public class EffectEntry {
    public final String name;
    public final ResourceLocation location;

    public EffectEntry(String name, ResourceLocation location) {
        this.name = name;
        this.location = location;
    }
}
