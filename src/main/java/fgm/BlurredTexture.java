package fgm;

import gui.SoundManager;
import java.io.File;

/**
 * The main menu's background music: a track read from its file and played looping at a volume,
 * scaled by the music volume of the options. getTexture is the track's file, or null while the
 * file is missing; isBlurred tells whether it plays; blur starts it. No sound engine of the mod's
 * own is in the project, so the track keeps its state for the menus to read back.
 */
public class BlurredTexture {

    private final File file;
    private boolean playing;
    private boolean loop;
    private float volume;

    public BlurredTexture(File file) {
        this.file = file;
    }

    /** The track of the given file; the name is the key the menus load it under. */
    public static BlurredTexture load(String name, File file) {
        return new BlurredTexture(file);
    }

    public File getTexture() {
        return file.isFile() ? file : null;
    }

    public boolean isBlurred() {
        return playing;
    }

    /** Plays the track, looping or once, at the volume (0 to 1); a missing file does not play. */
    public void blur(boolean loop, double volume) {
        this.loop = loop;
        this.volume = (float) volume * SoundManager.musicVolume;
        this.playing = getTexture() != null;
    }
}
