package fgm;

import org.lwjgl.fmod.FMODStudio;

import gui.EventInstance;

/**
 * A sound started from the audio test screen: its FMOD instance, event path, whether it was
 * placed in 3D and looped, and when it started (ms).
 */
public class ActiveSound {
    public final EventInstance instance;
    public final String name;
    public final boolean is3D;
    public final boolean looping;
    public final long startTime = System.currentTimeMillis();

    public ActiveSound(EventInstance instance, String name, boolean is3D, boolean looping) {
        this.instance = instance;
        this.name = name;
        this.is3D = is3D;
        this.looping = looping;
    }

    /** The instance's playback state in words. */
    public String getStatus() {
        int state = instance.getPlaybackState();
        if (state == FMODStudio.FMOD_STUDIO_PLAYBACK_PLAYING) return "Playing";
        if (state == FMODStudio.FMOD_STUDIO_PLAYBACK_STOPPED) return "Stopped";
        return "State " + state;
    }
}
