package fgm;

import gui.Sounds;

/**
 * Plays the client's sounds by name, one after another in the order given, through the game's
 * sound handler.
 */
public final class SoundPlayer {
    private SoundPlayer() {
    }

    public static void play(String... names) {
        for (String name : names) {
            Sounds.playSound(name);
        }
    }
}
