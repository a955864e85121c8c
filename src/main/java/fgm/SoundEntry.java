package fgm;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.util.ResourceLocation;

/**
 * A sound to play where the listener is, at the given volume and pitch.
 */
public class SoundEntry {
    public static ISound create(ResourceLocation location, float volume, float pitch) {
        return new PositionedSoundRecord(location, volume, pitch, 0.0F, 0.0F, 0.0F) {
            @Override
            public ISound.AttenuationType getAttenuationType() {
                return ISound.AttenuationType.NONE;
            }
        };
    }
}
