package fgm;

import gui.AnimationUtil;
import gui.CustomFontRenderer;
import gui.Drawer;
import gui.RgbaColor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A text button: its label in a ButtonIcon font, drawn in the background colour and, when
 * animated, eased toward the hover colour while the mouse is over it. The label's height fills
 * the button: scale is the font's own height.
 */
public class HoverButton2 extends GuiButton {

    private ButtonIcon font = ButtonIcon.FONT_EuropeExt;
    private RgbaColor backgroundColor = new RgbaColor(255, 255, 255, 255);
    private RgbaColor hoverColor = new RgbaColor(255, 255, 255, 255);
    private boolean animated;
    private float scale = 1.0F;
    private float hoverProgress;
    private boolean hovered;

    public HoverButton2(int id, String label, int x, int y, int width, int height) {
        super(id, x, y, width, height, label);
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible) {
            return;
        }
        boolean over = enabled && isHovered(mouseX, mouseY);
        if (over && !hovered) {
            playHover();
        }
        hovered = over;
        hoverProgress = animated ? AnimationUtil.approach(hoverProgress, over ? 1.0F : 0.0F, over ? 0.1F : -0.1F) : 0.0F;
        Drawer.drawString(getFontRenderer(), displayString, xPosition, yPosition, height / scale, getColor().getRGB());
    }

    /** The background colour eased toward the hover colour by the hover progress. */
    private RgbaColor getColor() {
        float p = Math.max(0.0F, Math.min(1.0F, hoverProgress));
        return new RgbaColor(
                Math.round(backgroundColor.red + (hoverColor.red - backgroundColor.red) * p),
                Math.round(backgroundColor.green + (hoverColor.green - backgroundColor.green) * p),
                Math.round(backgroundColor.blue + (hoverColor.blue - backgroundColor.blue) * p),
                Math.round(backgroundColor.alpha + (hoverColor.alpha - backgroundColor.alpha) * p));
    }

    /** Whether the point is over the button. */
    public boolean isHovered(int mouseX, int mouseY) {
        return Drawer.isHovered(mouseX, mouseY, xPosition, yPosition, width, height);
    }

    public int getId() {
        return id;
    }

    public CustomFontRenderer getFontRenderer() {
        return font.getFontContainer();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setFont(ButtonIcon font) {
        this.font = font;
    }

    public void setBackgroundColor(RgbaColor color) {
        this.backgroundColor = color;
    }

    public void setHoverColor(RgbaColor color) {
        this.hoverColor = color;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
