package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * The GUI button behind a ButtonWrapper: it draws as a plain button and hands presses, drags and
 * releases on to its wrapper.
 */
@SideOnly(Side.CLIENT)
public class InnerButton extends GuiButton {

    private final ButtonWrapper wrapper;

    public InnerButton(ButtonWrapper wrapper, int x, int y, int id, String text) {
        super(id, x, y, text);
        this.wrapper = wrapper;
    }

    public InnerButton(ButtonWrapper wrapper, int x, int y, int id, String text, int width, int height) {
        super(id, x, y, width, height, text);
        this.wrapper = wrapper;
    }

    public int getId() {
        return id;
    }

    /** Whether the mouse was over the button when it was last drawn. */
    public boolean isHoveredState() {
        return field_146123_n;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLabel(String label) {
        this.displayString = label;
    }

    /** The button's top edge. */
    public int getHandle() {
        return yPosition;
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        boolean pressed = super.mousePressed(mc, mouseX, mouseY);
        if (pressed) {
            wrapper.onPress(mouseX, mouseY);
        }
        return pressed;
    }

    @Override
    protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
        wrapper.onDrag(mouseX, mouseY);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        wrapper.onRelease(mouseX, mouseY);
    }
}
