package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

/**
 * The voice of the NPC dialogs: one sound at a time, played where the NPC stands; reset stops the
 * one playing.
 */
public class DialogSounds {
    public static final DialogSounds player = new DialogSounds();

    private ISound playing;

    public void reset() {
        if (playing != null) {
            Minecraft.getMinecraft().getSoundHandler().stopSound(playing);
            playing = null;
        }
    }

    public void playSound(String sound, float x, float y, float z) {
        playing = new PositionedSoundRecord(new ResourceLocation(sound), 1.0F, 1.0F, x, y, z);
        Minecraft.getMinecraft().getSoundHandler().playSound(playing);
    }
}
