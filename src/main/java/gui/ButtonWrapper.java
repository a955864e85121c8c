/*
 * Wraps an InnerButton, which is built with a back-reference to this wrapper, and forwards size,
 * id, label, visibility, hover and drawing calls to it; callers that need the GuiButton itself get
 * it from getButton.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;

// Wrapper class for clickable buttons in the UI
@SideOnly(Side.CLIENT)
public class ButtonWrapper {
    // Underlying button implementation
    private InnerButton button;
    private static final String serialId = "CL_00001890";

    // Constructor for creating a new button
    public ButtonWrapper(int x, int y, int id, int width, int height, String text) {
        this.button = new InnerButton(this, x, y, id, text, width, height);
    }

    // Constructor with default size
    public ButtonWrapper(int x, int y, int id, String text) {
        this.button = new InnerButton(this, x, y, id, text);
    }

    /**
     * Exposes the inner button as a GuiButton for code that works with GuiButton directly.
     */
    public GuiButton getButton() {
        return this.button;
    }

    public int getId() {
        return this.button.getId();
    }

    public boolean isHovered() {
        return this.button.isHoveredState();
    }

    public void setVisible(boolean visible) {
        this.button.setVisible(visible);
    }

    public void setLabel(String label) {
        this.button.setLabel(label);
    }

    public int getButtonWidth() {
        return this.button.getButtonWidth();
    }

    /**
     * Height comes from the inner button's func_154310_c.
     */
    public int getButtonHeight() {
        return this.button.func_154310_c();
    }

    public int getHandle() {
        return this.button.getHandle();
    }

    /**
     * Draws with the global Minecraft client instance and the given mouse position.
     */
    public void drawAt(int mouseX, int mouseY) {
        this.button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
    }

    /**
     * Pointer hooks here do nothing; no state changes on drag, release or press.
     */
    public void onDrag(int mouseX, int mouseY) {}

    public void onRelease(int mouseX, int mouseY) {}

    public void drawTexturedRect(int x, int y, int textureX, int textureY, int width, int height) {
        this.button.drawTexturedModalRect(x, y, textureX, textureY, width, height);
    }

    public void onPress(int mouseX, int mouseY) {}

    /**
     * Returns the inner button's getHoverState result for the given flag.
     */
    public int measureText(boolean isHovered) {
        return this.button.getHoverState(isHovered);
    }
}
