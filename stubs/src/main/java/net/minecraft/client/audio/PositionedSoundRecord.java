// Stand-in for Minecraft's PositionedSoundRecord: a sound played once.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord extends PositionedSound {

    private PositionedSoundRecord(ResourceLocation location, float volume, float pitch) {
        super(location);
        this.volume = volume;
        this.pitch = pitch;
    }

    /** A sound at a place, at the given volume and pitch. */
    public PositionedSoundRecord(ResourceLocation location, float volume, float pitch, float x, float y, float z) {
        this(location, volume, pitch);
    }

    /** A piece of music: full volume and pitch, not at a place. */
    public static PositionedSoundRecord func_147673_a(ResourceLocation location) {
        return new PositionedSoundRecord(location, 1.0F, 1.0F);
    }

    /** A GUI sound (quarter volume) with the given pitch. */
    public static PositionedSoundRecord create(ResourceLocation location, float pitch) {
        return new PositionedSoundRecord(location, 0.25F, pitch);
    }
}
