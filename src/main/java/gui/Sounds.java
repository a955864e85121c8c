package gui;

import fgm.SoundEntry;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * The client's interface sounds, played by name (in the mod's "starwars" sound domain, as its
 * buttons name theirs) through Minecraft's sound handler.
 */
public final class Sounds {
    /** The mod's music (MusicModule plays it when the game starts). */
    public static final ResourceLocation MUSIC = new ResourceLocation("starwars", "music");

    private Sounds() {
    }

    /** The big sign's sound (gui.BlockButton: a button pressed or placed). */
    public static final String BigSign = "starwars:big_sign";

    public static void playSound(String name) {
        playSound(name, 1.0F, 1.0F);
    }

    /** When each channel was last asked to play. */
    private static final java.util.Map<SoundId, Long> lastAsked = new java.util.HashMap<>();

    /**
     * Plays the sound on the channel once while it is asked for again and again (a banner asks each
     * frame): only when the channel was not asked within the last second.
     */
    public static void play(String name, SoundId channel) {
        long now = System.currentTimeMillis();
        Long last = lastAsked.put(channel, now);
        if (last == null || now - last > 1000L) {
            playSound(name);
        }
    }

    public static void playSound(String name, float volume, float pitch) {
        Minecraft.getMinecraft().getSoundHandler().playSound(
                SoundEntry.create(new ResourceLocation("starwars", name), volume, pitch));
    }
}
