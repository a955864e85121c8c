package paulscode.sound;

/**
 * Stand-in for paulscode's SoundSystem (the sound device's library, not served): no library is
 * loaded and nothing plays.
 */
public class SoundSystem {
    protected Library soundLibrary;

    public boolean playing(String sourcename) {
        return false;
    }
}
