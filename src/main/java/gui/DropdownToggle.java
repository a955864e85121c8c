package gui;

/**
 * The button a dropdown page shows once an option is picked (screen pixels): it opens or closes
 * the picked option's view; closed stays set while the picked option is the one already shown.
 */
public class DropdownToggle extends fgm.MenuButton {
    private boolean open;
    private boolean closed;

    public DropdownToggle(int id, String text, int x, int y, int width, int height) {
        super(id, text, x, y, width, height);
    }

    public void setHover(String sound) {
        setHoverSound(sound);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
