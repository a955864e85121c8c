package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

/**
 * The client's interface sounds, played by name (in the mod's "starwars" sound domain, as its
 * buttons name theirs) through Minecraft's sound handler.
 */
public final class Sounds {
    private Sounds() {
    }

    public static void playSound(String name) {
        playSound(name, 1.0F, 1.0F);
    }

    public static void playSound(String name, float volume, float pitch) {
        Minecraft.getMinecraft().getSoundHandler().playSound(
                new PositionedSoundRecord(new ResourceLocation("starwars", name), volume, pitch, 0.0F, 0.0F, 0.0F));
    }
}
