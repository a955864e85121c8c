package fgm;

/**
 * A key typed on a preview page: its character and key code.
 */
public class InputEvent {
    public final char character;
    public final int keyCode;

    public InputEvent(char character, int keyCode) {
        this.character = character;
        this.keyCode = keyCode;
    }
}
