/*
 * Shows a float value as text on a button made of a body with a side strip on each side, and lets
 * clicks step the value up or down. drawButton paints a base texture, then a hover overlay across
 * the full span, easing hoverAlpha and textGray each frame and calling playHover once each time
 * the pointer enters. mousePressed decides whether a press lands on the full span, and clickAt
 * then maps the position to increase or decrease. setOffset moves the button vertically relative
 * to the y given at construction.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import net.minecraft.client.gui.Clickable;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.AnimationUtil;
import gui.RgbaColor;
import gui.Colors;

public class ValueButton extends GuiButton implements Clickable, OptionSetter {

    @Getter @Setter protected int buttonId;
    @Getter @Setter protected String displayText;
    @Getter @Setter protected int posX;
    @Getter @Setter protected int posY;
    @Getter @Setter protected int width;
    @Getter @Setter protected int height;
    /**
     * Width of each side strip; posX is the body's left edge, so the full span runs from posX -
     * sideWidth to posX + width + sideWidth.
     */
    @Getter @Setter protected int sideWidth;

    @Getter @Setter protected ButtonIcon font;
    @Getter @Setter protected RgbaColor style;
    @Getter @Setter protected RgbaColor secondaryStyle;
    @Getter @Setter protected String buttonTextOne;
    @Getter @Setter protected String buttonTextTwo;

    @Getter @Setter protected boolean sliderEnabledFlag;
    @Getter @Setter protected String[] labels;

    @Getter @Setter
    protected int sliderId;
    @Getter @Setter
    protected ButtonIcon fontContainer;

    /**
     * The unscrolled y from the constructor; setOffset always measures from here, so repeated
     * offsets do not add up.
     */
    @Getter private final float baseline;
    @Getter @Setter private boolean centered;
    @Getter @Setter private float value;
    @Getter @Setter private float baseValue;
    /**
     * Amount added or removed per click; e.g. value 1.0 with step 0.5 becomes 1.5 and shows "1.5".
     */
    @Getter @Setter private float step;
    @Getter @Setter float textGray;
    @Getter @Setter float hoverAlpha;
    @Getter @Setter boolean hovered;


    /**
     * x is shifted right by sideWidth, so the body starts after a side strip sideWidth wide, and the field keeps
     * that width. E.g. x=10, sideWidth=20, widthIn=100 puts the body at 30..130 and draws 10..150.
     */
    public ValueButton(int buttonId, int x, int y, int widthIn, int heightIn, int sideWidth, float defaultValue, float scale) {
        super(buttonId, x+sideWidth, y, widthIn, heightIn, "");
        this.buttonId = buttonId;
        this.posX = x+sideWidth;
        this.posY = y;
        this.width = widthIn;
        this.height = heightIn;
        this.sideWidth = sideWidth;

        this.centered = false;
        this.displayText = String.valueOf(defaultValue);
        this.baseValue = defaultValue;
        this.value = defaultValue;
        this.step = scale;

        this.baseline = y;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        Drawer.bindTexture(GuiTextures.SETTINGS_BUTTON_SELECTOR_DEFAULT, GL13.GL_CLAMP_TO_BORDER);
        // Covers the body plus a sideWidth strip on each side.
        Drawer.drawTexture(this.posX - this.sideWidth, this.posY, this.width + this.sideWidth + this.sideWidth, this.height);
        // hoverAlpha fades the active overlay in and out; the colour is reset to opaque white
        // afterwards so later drawing is not tinted.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, this.hoverAlpha);
        Drawer.bindTexture(GuiTextures.BUTTON_SELECTOR_ACTIVE, GL13.GL_CLAMP_TO_BORDER);
        Drawer.drawTexture(this.posX - this.sideWidth, this.posY, this.width + this.sideWidth + this.sideWidth, this.height);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

        // When centered is true, f stays 0 and the text starts at posX; otherwise f is half the
        // width minus the full text width, e.g. width 100 and text width 30 give 20, scaled by
        // Dimens.scale.
        float f = 0f;
        if (!this.centered) {
            f = (float) this.width / 2 - this.font.getFontContainer().getStringWidth(this.displayText);
        }
        // Hover reacts only when sliderEnabledFlag is set; otherwise the button eases back to its
        // idle look even under the pointer.
        if (this.isMouseOver(mouseX, mouseY, this.posX - sideWidth, this.posY, this.width + sideWidth + sideWidth, this.height) && this.sliderEnabledFlag) {
            this.hoverAlpha = AnimationUtil.moveToward(this.hoverAlpha, 1f, 0.07f, 0.06f);
            this.textGray = AnimationUtil.moveToward(this.textGray, 233f, 0.08f, 0.06f);
            Drawer.drawString(this.font.getFontContainer(), this.displayText, this.posX + Dimens.scale(f), this.posY + Dimens.scale(9.0f), Dimens.scale(2.0f), RgbaColor.gray((int) this.textGray).getRGB());
            // hovered makes playHover run once on entry rather than every frame.
            if (!this.hovered) {
                this.playHover();
                this.hovered = true;
            }
        } else {
            this.hoverAlpha = AnimationUtil.moveToward(this.hoverAlpha, 0f, -0.07f, -0.06f);
            // At rest the text gray eases toward the red channel of style, so style must be set
            // before drawing.
            this.textGray = AnimationUtil.moveToward(this.textGray, this.getStyle().red, -0.1f, -0.08f);
            Drawer.drawString(this.font.getFontContainer(), this.displayText, this.posX + Dimens.scale(f), this.posY + Dimens.scale(9.0f), Dimens.scale(2.0f), RgbaColor.gray((int) this.textGray).getRGB());
            this.hovered = false;
        }
    }

    public boolean isMouseOver(int mouseX, int mouseY, int x, int y, int x2, int y2) {
        // x2 and y2 are width and height, and the range is half-open: with x=10, x2=5, mouseX 14
        // hits and 15 misses.
        return mouseX >= x && mouseY >= y && mouseX < x+x2 && mouseY < y+y2;
    }

    public void increase() {
        this.value += this.step;
        this.displayText = String.valueOf(this.value);
    }

    public void decrease() {
        this.value -= this.step;
        this.displayText = String.valueOf(this.value);
    }

    // Right edge area returns 2, body returns 3, anything else decreases and returns 1
    public int clickAt(int mouseX, int mouseY) {
        // The half-open ranges keep the right strip and the body apart at posX + width; the left
        // strip and any point outside both fall through to decrease.
        if (isMouseOver(mouseX, mouseY, this.posX + this.width, this.posY, this.sideWidth, this.height)) {
            increase();
            return 2;
        }
        if (isMouseOver(mouseX, mouseY, this.posX, this.posY, this.width, this.height)) {
            increase();
            return 3;
        }
        decrease();
        return 1;
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        // Uses the inherited xPosition and yPosition, set from the same x + sideWidth and y as
        // posX and posY, so presses cover the same span that is drawn.
        return this.enabled && this.visible && mouseX >= this.xPosition - this.sideWidth && mouseY >= this.yPosition && mouseX < this.xPosition + this.width + this.sideWidth && mouseY < this.yPosition + this.height;
    }

    public void setOffset(float offset) {
        // Both y fields move together so hit tests and drawing agree; the int cast truncates, e.g.
        // baseline 40 and offset -12.7 give 27.
        this.yPosition = (int) (this.baseline+offset);
        this.posY = (int) (this.baseline+offset);
    }

    @Override
    public void refresh() {

    }
}
