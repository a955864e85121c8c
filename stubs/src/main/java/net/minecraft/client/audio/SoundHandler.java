// Stand-in for Minecraft's SoundHandler: there is no audio device, so a sound asked to play is
// dropped.
package net.minecraft.client.audio;

public class SoundHandler {

    public void playSound(ISound sound) {
    }

    public void stopSound(ISound sound) {
    }

    public void stopSounds() {
    }

    /** Whether the sound is playing: a dropped sound never is. */
    public boolean isSoundPlaying(ISound sound) {
        return false;
    }

    /** The sound event of that name (the stand-in keeps no sound list: every name is an event). */
    public SoundEventAccessorComposite getSound(net.minecraft.util.ResourceLocation location) {
        return new SoundEventAccessorComposite(location);
    }
}
