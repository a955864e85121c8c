package gui;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import fgm.ButtonIcon;
import fgm.GuiTextures;
import fgm.TextureManager;

/**
 * A modal's amount slider (FGuiModalPart): a bar from 0 to maxValue in steps of step; a press or
 * drag on the bar sets the value at the mouse, and the bar is filled up to sliderValue (0 to 1).
 */
@Getter
@Setter
public class ModalSlider extends GuiButton {
    private int value;
    private int maxValue = 1;
    private int step = 1;
    private float sliderValue;
    private boolean dragging;
    private ButtonIcon font;
    private String clickSound = "";
    private String hoverSound = "";

    public ModalSlider(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height, "");
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible) {
            return;
        }
        TextureManager.bindTexture("modals_slider_bg", GuiTextures.MODALS_SLIDER_BG);
        Drawer.drawQuad(xPosition, yPosition, width, height, 1, 1, 1, 1);
        TextureManager.bindTexture("modals_slider_green", GuiTextures.MODALS_SLIDER_GREEN);
        Drawer.drawQuad(xPosition, yPosition, width * sliderValue, height, 1, 1, 1, 1);
    }

    /** A press on the bar takes the value under the mouse and starts a drag. */
    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        if (!enabled || mouseX < xPosition || mouseX >= xPosition + width
                || mouseY < yPosition - height * 2 || mouseY >= yPosition + height * 3) {
            return false;
        }
        dragging = true;
        setFromMouse(mouseX);
        return true;
    }

    public void mouseClickMove(int mouseX, int mouseY, int button, long time) {
        if (dragging) {
            setFromMouse(mouseX);
        }
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
        dragging = false;
    }

    /** The value nearest the mouse's place on the bar, in whole steps. */
    private void setFromMouse(int mouseX) {
        float fraction = Math.max(0f, Math.min(1f, (mouseX - xPosition) / (float) width));
        int steps = Math.max(1, maxValue / Math.max(1, step));
        value = Math.round(fraction * steps) * Math.max(1, step);
        value = Math.min(value, maxValue);
        sliderValue = maxValue == 0 ? 0 : value / (float) maxValue;
    }
}
