package fgm;

import org.lwjglx.input.Keyboard;

/** An overlay over an FPDA component that, while open, takes the keys; Escape closes it. */
public class KeyOverlay {
    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        InputState.captureKeys = open;
    }

    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            setOpen(false);
        }
    }
}
