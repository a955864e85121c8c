package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;

/**
 * A sound an anomaly plays at its place, once or looping: play starts it through Minecraft's sound
 * handler and stop ends it; it knows whether it is playing.
 */
public class SoundEmitter {
    private final SoundId sound;
    private double x;
    private double y;
    private double z;
    private boolean looping;
    private boolean playing;
    private PositionedSoundRecord record;

    public SoundEmitter(SoundId sound) {
        this.sound = sound;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isPlaying() {
        return playing && Minecraft.getMinecraft().getSoundHandler().isSoundPlaying(record);
    }

    public void play() {
        stop();
        final boolean loop = looping;
        record = new PositionedSoundRecord(sound.getLocation(), 1.0F, 1.0F, (float) x, (float) y, (float) z) {
            {
                repeat = loop;
            }
        };
        Minecraft.getMinecraft().getSoundHandler().playSound(record);
        playing = true;
    }

    public void stop() {
        if (record != null) {
            Minecraft.getMinecraft().getSoundHandler().stopSound(record);
            record = null;
        }
        playing = false;
    }
}
