/*
 * Draws a textured HUD button and tests whether the mouse is over it. Its position, size and state
 * live in fields with Lombok accessors, and the constructor also passes them to GuiButton. Each
 * drawButton call updates the hovered flag, then picks the pressed or normal texture and a
 * slightly darker tint while hovered and enabled, and draws the label. The vertical position used
 * for drawing and hit tests comes from getTextY, so the pulse and hoverScale values shift both the
 * picture and the clickable area.
 */
package gui;

import java.text.DecimalFormat;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import fgm.ButtonIcon;
import fgm.TextureManager;

public class HudButton
        extends GuiButton {
    @Getter
    @Setter
    protected int buttonId;
    @Getter
    @Setter
    protected String displayString;
    @Getter
    @Setter
    protected int x;
    /**
     * Only a setter is generated here; drawing and hit tests read the shifted value from getTextY
     * instead.
     */
    @Setter
    protected int y;
    @Getter
    @Setter
    protected int width;
    @Getter
    @Setter
    protected int height;
    @Getter
    @Setter
    protected String hoverText;
    @Getter
    @Setter
    protected String label;
    @Getter
    @Setter
    protected boolean enabled;
    /**
     * Subtracted from y after scaling, so larger values raise the button.
     */
    @Getter
    @Setter
    protected float hoverScale;
    @Getter
    @Setter
    protected boolean pressed;
    /**
     * Added to y after scaling, so larger values lower the button.
     */
    @Getter
    @Setter
    protected float pulse;
    @Getter
    @Setter
    float alpha;
    @Getter
    @Setter
    boolean hovered;

    /**
     * Builds a new DecimalFormat on every call, so format("0.00", 1.5) gives "1.50"; a malformed
     * pattern makes the DecimalFormat constructor throw IllegalArgumentException.
     */
    public String format(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * New buttons start enabled, with pulse and hoverScale at zero, so getTextY starts out equal
     * to y.
     */
    public HudButton(int buttonId, String displayString, int x, int y, int width, int height) {
        super(buttonId, x, y, width, height, displayString);
        this.buttonId = buttonId;
        this.displayString = displayString;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.enabled = true;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // The hit box is the shifted rectangle from getTextY, not the raw y.
        hovered = containsPoint(mouseX, mouseY, getX(), getTextY(), width, height);
        if (containsPoint(mouseX, mouseY, getX(), getTextY(), width, height) && enabled) {
            if (this.isPressed()) {
                TextureManager.bindTexture(
                        "hud_button_active",
                        fgm.GuiTextures.HUD_BUTTON_ACTIVE
                );
                // A 0.95 tint on each colour channel slightly darkens the button while it is
                // hovered and enabled.
                Drawer.drawQuad(
                        (double) this.getX(),
                        (double) this.getTextY(),
                        (double) this.width,
                        (double) this.height,
                        0.95F,
                        0.95F,
                        0.95F,
                        1.0F
                );
            } else {
                TextureManager.bindTexture(
                        "hud_button",
                        fgm.GuiTextures.HUD_BUTTON
                );
                Drawer.drawQuad(
                        (double) this.getX(),
                        (double) this.getTextY(),
                        (double) this.width,
                        (double) this.height,
                        0.95F,
                        0.95F,
                        0.95F,
                        1.0F
                );
            }
        } else {
            if (this.isPressed()) {
                TextureManager.bindTexture(
                        "hud_button_active",
                        fgm.GuiTextures.HUD_BUTTON_ACTIVE
                );
                Drawer.drawQuad(
                        (double) this.getX(),
                        (double) this.getTextY(),
                        (double) this.width,
                        (double) this.height,
                        1.0F,
                        1.0F,
                        1.0F,
                        1.0F
                );
            } else {
                TextureManager.bindTexture(
                        "hud_button",
                        fgm.GuiTextures.HUD_BUTTON
                );
                Drawer.drawQuad(
                        (double) this.getX(),
                        (double) this.getTextY(),
                        (double) this.width,
                        (double) this.height,
                        1.0F,
                        1.0F,
                        1.0F,
                        1.0F
                );
            }
            // Clears hovered when the mouse is inside but the button is disabled, so hovered is
            // true only for an enabled button under the mouse.
            hovered = false;
        }
        String text = getDisplayString();
        float textOffset = Dimens.scale(
                ButtonIcon.FONT_RobotoMedium_16.getFontContainer()
                        .getStringWidth(text) + 2.0F
        );
        // The text starts left of the horizontal midpoint by its scaled width plus 2, and is
        // placed a scaled 9 below the shifted top.
        Drawer.drawString(
                ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                this.getDisplayString(),
                this.getX() + this.width / 2
                        - textOffset,
                this.getTextY()
                        + Dimens.scale(
                                9.0F),
                Dimens.scale(
                        2.0F),
                Colors.TEXT.getColor());
    }

    // Vertical position shifted by the scaled pulse and hover scale values
    public int getTextY() {
        // The cast to int truncates the scaled sum toward zero.
        return (int) (this.y
                + Dimens.scale(
                        pulse
                )
                - Dimens.scale(
                        hoverScale
                )
        );
    }

    /**
     * The empty body means nothing is done with the SoundHandler when this is called.
     */
    @Override
    public void func_146113_a(SoundHandler soundHandler) {
    }

    /**
     * Uses the same half-open test as containsPoint: with x = 10 and width = 20, mouseX 10 is
     * inside but 30 is not.
     */
    public boolean isPointInside(int mouseX, int mouseY) {
        return mouseX >= this.getX()
                && mouseY >= this.getTextY()
                && mouseX < this.getX() + this.width
                && mouseY < this.getTextY() + this.height;
    }

    public boolean containsPoint(int px, int py, int left, int top, int rectWidth, int rectHeight) {
        return px >= left && py >= top && px < left + rectWidth && py < top + rectHeight;
    }

}
