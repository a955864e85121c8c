// Stand-in for Minecraft's MovingSound: a sound that follows something and is updated every tick
// until it is done.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class MovingSound extends PositionedSound {

    protected boolean donePlaying;

    protected MovingSound(ResourceLocation location) {
        super(location);
    }

    public abstract void update();
}
