package gui;

/** The sounds the FPDA's windows play for what happens in them. */
public class SoundPresets {
    private static final SoundPresets DEFAULT = new SoundPresets();

    public static SoundPresets getDefault() {
        return DEFAULT;
    }

    /** The click heard when an event of the window is sent (a claim, an action). */
    public void playUiSound(Object event) {
        Sounds.playSound("button_click2", 0.4F, 1.0F);
    }
}
