package gui;

/**
 * The volume, 0 to 1, that the mod's own music (the menu background music) plays at; the sound
 * sliders of the options set it.
 */
public class SoundManager {

    public static float musicVolume = 1.0F;

    public static void setMusicVolume(float volume) {
        musicVolume = volume;
    }
}
