package fgm;

import net.minecraft.util.ResourceLocation;

/**
 * A particle kind the client has loaded, by its name and where it was read from.
 */
public class ParticleEntry {
    public final String name;
    public final ResourceLocation location;

    public ParticleEntry(String name, ResourceLocation location) {
        this.name = name;
        this.location = location;
    }
}
