package gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;

/**
 * The bard songs playing on this client, by the name of the bard who plays them.
 */
public class BardPlayback {
    static final Map<String, ISound> playing = new HashMap<String, ISound>();

    /** Stops the song of the named bard, if one is playing. */
    public static void stop(String bardName) {
        ISound sound = playing.remove(bardName);
        if (sound != null) {
            Minecraft.getMinecraft().getSoundHandler().stopSound(sound);
        }
    }
}
