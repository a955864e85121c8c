// Stand-in for Minecraft's PositionedSound: a sound with its location, volume and pitch.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class PositionedSound implements ISound {

    protected final ResourceLocation location;
    protected float volume = 1.0F;
    protected float pitch = 1.0F;
    protected boolean repeat;
    protected int repeatDelay;
    protected ISound.AttenuationType attenuationType = ISound.AttenuationType.LINEAR;

    protected PositionedSound(ResourceLocation location) {
        this.location = location;
    }

    public ISound.AttenuationType getAttenuationType() {
        return attenuationType;
    }
}
