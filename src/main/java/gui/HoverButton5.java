/*
 * A clickable GUI button that each frame draws a base texture, a hover overlay whose alpha eases
 * in and out, and a text label. drawButton updates the shared hoverProgress and wasHovered fields
 * on every call, so the fade and the one-shot hover sound depend on it running once per frame. Hit
 * testing comes in three forms: an explicit rectangle, the button's own x/y bounds, and the
 * inherited position used for clicks. Lombok generates getters and setters for the fields.
 */
package gui;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import fgm.ButtonIcon;

@Getter
@Setter
public class HoverButton5 extends GuiButton {
    /**
     * These fields shadow same-named ones in GuiButton, so unqualified width and height in this
     * class read these copies.
     */
    protected int buttonId;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected String buttonText;
    protected String subtitle;
    protected String tooltip;
    protected boolean hoverEnabled;
    protected ButtonIcon icon;
    protected boolean forcedHover;
    protected int counter = 0;
    protected ModClient modClient;
    protected ButtonListener listener;
    protected Runnable callback;

    public HoverButton5(final int id,
                        final String buttonText,
                        final int x,
                        final int y,
                        final int width,
                        final int height) {
        super(id, x, y, width, height, buttonText);
        this.buttonId = id;
        this.buttonText = buttonText;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Overlay alpha kept across frames; each drawButton call moves it toward 0.4 when hovered or 0
     * otherwise, in steps of 0.14, via AnimationUtil.approach.
     */
    float hoverProgress;
    /**
     * Edge flag so playHover fires on the first hovered frame only, not on every frame.
     */
    boolean wasHovered;

    @Override
    public void drawButton(Minecraft mc,
                           final int mouseX,
                           final int mouseY) {
        // Base quad is drawn with alpha testing and without blending; blending is switched on
        // afterwards so the overlay's hoverProgress alpha takes effect.
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_BLEND);

        // Java's && binds tighter than ||, so forcedHover alone turns the hover state on whatever
        // the mouse position or the hoverEnabled flag.
        if (isMouseOver(mouseX,
                mouseY,
                x,
                y,
                width,
                height) && hoverEnabled
                || forcedHover) {
            hoverProgress = AnimationUtil.approach(hoverProgress,
                    0.4f,
                    0.14f);

            if (!wasHovered) {
                playHover();
                wasHovered = true;
            }
        } else {
            hoverProgress = AnimationUtil.approach(hoverProgress,
                    0.0f,
                    -0.14f);
            // Clearing the flag lets the sound play again on the next entry.
            wasHovered = false;
        }

        fgm.TextureManager.bindTexture("action", fgm.GuiTextures.INVENTORY_ACTION);
        Drawer.drawQuad(x,
                y,
                width,
                height,
                1f,
                1f,
                1f,
                1f);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        // hover overlay faded in by hoverProgress
        fgm.TextureManager.bindTexture("action_hover", fgm.GuiTextures.INVENTORY_ACTION_HOVER);
        Drawer.drawQuad(x,
                y,
                width,
                height,
                1f,
                1f,
                1f,
                hoverProgress);
        // Needs icon set before the first draw, since its font container is read here; the label
        // sits at scaled offsets of 17 and 20.
        Drawer.drawString(icon.getFontContainer(),
                buttonText,
                x + Dimens.scale(17f),
                y + Dimens.scale(20f),
                Dimens.scale(2f), Colors.TEXT.getRGB());
    }

    public boolean isMouseOver(int mouseX,
                               int mouseY,
                               int x,
                               int y,
                               int width,
                               int height) {
        // Half-open bounds: with x=10 and width=20, mouseX 10 to 29 is inside and 30 is outside.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= getX()
                && mouseY >= getY() && mouseX
                < getX()
                + width && mouseY
                < getY()
                + height;
    }

    @Override
    public boolean mousePressed(Minecraft mc,
                                int mouseX,
                                int mouseY) {
        // Clicks are tested against the inherited xPosition/yPosition set by the super
        // constructor, so setX or setY moves the drawing but not this area.
        final int i = this.width;
        final int height = this.height;
        return this.enabled &&
                this.visible &&
                mouseX >= this.xPosition &&
                mouseY >= this.yPosition &&
                mouseX < this.xPosition + i &&
                mouseY < this.yPosition + height;
    }
}
