package fgm;

/**
 * The mod's key input flags: whether held keys repeat in the mod's own key handling (a screen that
 * takes its keys itself, fgm/DonateScreen, turns it off). No line reads it yet.
 */
public final class Input {
    public static boolean keyRepeat = true;

    private Input() {
    }
}
