// Stand-in for Minecraft's SoundEventAccessorComposite (net.minecraft.client.audio): a sound event by its
// name, the choice among its sound files.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class SoundEventAccessorComposite {
    private final ResourceLocation soundLocation;

    public SoundEventAccessorComposite(ResourceLocation location) {
        this.soundLocation = location;
    }

    public ResourceLocation getSoundEventLocation() {
        return soundLocation;
    }
}
