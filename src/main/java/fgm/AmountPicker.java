package fgm;

import gui.Colors;
import gui.Dimens;
import gui.Drawer;
import gui.ModalState;

/**
 * The amount picker a screen opens over a stack: it offers 1 to count items of the slot, changed
 * with its "-" and "+" buttons (a right click steps by 10), and runs the screen's action when its
 * "OK" is clicked; a click outside it closes it.
 */
public class AmountPicker {
    private static final float X = 760.0F, Y = 440.0F, WIDTH = 400.0F, HEIGHT = 200.0F;

    private boolean active;
    private int slot = -1;
    private int count = 1;
    private int capacity = 1;
    private Runnable onConfirm;

    public boolean isOpen() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getSlot() {
        return slot;
    }

    /** The most that can be picked. */
    public void setCount(int count) {
        this.count = Math.max(1, count);
    }

    /** Back to one item. */
    public void reset() {
        capacity = 1;
    }

    /** The action run when the amount is confirmed. */
    public void runLater(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }

    /** The amount picked. */
    public int getCapacity() {
        return capacity;
    }

    /** Closes the picker. */
    public void finish() {
        active = false;
        onConfirm = null;
        ModalState.open = false;
    }

    /** Closes the picker (a screen that closes under it). */
    public void close() {
        finish();
    }

    /** The picker has nothing to drag: drags and releases over it change nothing. */
    public void mouseDragged(int mouseX, int mouseY, int button, long timeSinceClick) {
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
    }

    public void handleClick(int mouseX, int mouseY, int button) {
        int step = button == 1 ? 10 : 1;
        if (hit(mouseX, mouseY, 24, 120, 64, 56)) {
            capacity = Math.max(1, capacity - step);
        } else if (hit(mouseX, mouseY, 312, 120, 64, 56)) {
            capacity = Math.min(count, capacity + step);
        } else if (hit(mouseX, mouseY, 120, 120, 160, 56)) {
            Runnable action = onConfirm;
            if (action != null) {
                action.run();
            }
            finish();
        } else if (!hit(mouseX, mouseY, 0, 0, WIDTH, HEIGHT)) {
            finish();
        }
    }

    public void draw(int mouseX, int mouseY) {
        if (!active) {
            return;
        }
        Drawer.drawQuad(Dimens.scaleX(X), Dimens.scale(Y), Dimens.scale(WIDTH), Dimens.scale(HEIGHT), Colors.BACKGROUND);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), capacity + " / " + count,
                Dimens.scaleX(X + 24.0F), Dimens.scale(Y + 40.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
        button(mouseX, mouseY, 24, "-");
        button(mouseX, mouseY, 312, "+");
        Drawer.drawQuad(Dimens.scaleX(X + 120.0F), Dimens.scale(Y + 120.0F), Dimens.scale(160.0F), Dimens.scale(56.0F),
                hit(mouseX, mouseY, 120, 120, 160, 56) ? Colors.ACCENT_HOVER : Colors.ACCENT);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "OK", Dimens.scaleX(X + 184.0F),
                Dimens.scale(Y + 136.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
    }

    private void button(int mouseX, int mouseY, float x, String label) {
        Drawer.drawQuad(Dimens.scaleX(X + x), Dimens.scale(Y + 120.0F), Dimens.scale(64.0F), Dimens.scale(56.0F),
                hit(mouseX, mouseY, x, 120, 64, 56) ? Colors.HOVER : Colors.NORMAL);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), label, Dimens.scaleX(X + x + 24.0F),
                Dimens.scale(Y + 136.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
    }

    private boolean hit(int mouseX, int mouseY, float x, float y, float width, float height) {
        return Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(X + x), Dimens.scale(Y + y), Dimens.scale(width), Dimens.scale(height));
    }
}
