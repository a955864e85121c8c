/*
 * A client-only button that forwards its position, size and drawing to a ButtonDelegate built from
 * the constructor's id and bounds. Its other hooks do nothing and return 0 or false.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class WrappedButton {

    private final ButtonDelegate delegate;
    private static final String CLASS_TAG = "CL_00001863";

    public WrappedButton(int id, int x, int y, int width, int height) {
        // The delegate gets this wrapper plus the id and bounds, and the getters below read from
        // it, so the wrapper stores no position of its own.
        delegate = new ButtonDelegate(this, id, x, y, width, height);
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        delegate.drawScreen(mouseX, mouseY, partialTicks);
    }

    public int getX() {
        return delegate.getX();
    }

    public int getY() {
        return delegate.getY();
    }

    public int getWidth() {
        return delegate.getWidth();
    }

    protected void drawTexturedRect(int x, int y, int width, int height, TextureMode mode, int u, int v) {

    }

    /**
     * Fills in TextureMode.NORMAL and calls the protected variant, whose body here is empty.
     */
    public void drawTexturedRect(int x, int y, int width, int height, int u, int v) {
        this.drawTexturedRect(x, y, width, height, TextureMode.NORMAL, u, v);
    }

    public int getDefaultValue() {
        return 0;
    }

    public void handleMouse(int delta, boolean scrollDown, int x, int y) {

    }

    public boolean handleKey(int key) {
        return false;
    }

    public void initGui() {

    }

    public int getDefaultIndex() {
        return 0;
    }

    public int getCenterX() {
        // Halves the delegate's x and adds 124; for example, x = 100 gives 174.
        return delegate.getX() / 2 + 124;
    }
}
