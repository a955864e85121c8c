/*
 * Draws a textured button whose quad is tinted slightly darker while the mouse is over it, then
 * writes its text on top in white at the current alpha. A hover sound plays once each time the
 * pointer enters, tracked by hoverSoundPlayed, which is cleared whenever the pointer is outside.
 * Position and size live in this class's own fields, and drawing reads these rather than the
 * superclass's.
 */
package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;

public class DeathButton extends GuiButton {

    @Getter
    @Setter
    protected int buttonId;

    @Getter
    @Setter
    protected String buttonText;

    @Getter
    @Setter
    protected int baseX, baseY, width, height;

    @Getter
    @Setter
    protected boolean hovered;

    @Getter
    @Setter
    protected ButtonIcon font;

    @Getter
    @Setter
    protected Color primaryColor, secondaryColor;

    @Getter
    @Setter
    protected int activeSlot, actionSlot;

    @Getter
    @Setter
    protected int action;

    @Getter
    @Setter
    protected int baseline;

    @Getter
    @Setter
    protected String label;

    @Getter
    @Setter
    protected String keyText;

    @Getter
    @Setter
    protected boolean enabled;

    @Getter
    @Setter
    protected float scale;

    @Getter
    @Setter
    protected float alpha = 1.0f;

    @Getter
    @Setter
    protected boolean silent;

    @Getter
    @Setter
    boolean hoverSoundPlayed;


    /**
     * Hands the values to the superclass and also stores them in this class's fields, which
     * drawButton and isHovered read.
     */
    public DeathButton(int buttonId, String buttonText, int baseX, int baseY, int width, int height) {
        super(buttonId, baseX, baseY, width, height, buttonText);
        this.buttonId = buttonId;
        this.buttonText = buttonText;
        this.baseX = baseX;
        this.baseY = baseY;
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // Bounds are half-open: with baseX 10 and width 100, mouseX 10 counts as inside but 110
        // does not.
        if (this.isHovered(mouseX, mouseY,this.getBaseX(), this.getBaseY(), this.getWidth(), this.getHeight()))
        {

            fgm.TextureManager.bindTexture("death_button", fgm.GuiTextures.DEATH_BUTTON);
            // The 0.95 tint, against 1 in the other branch, is what makes the hover state visible.
            Drawer.drawQuad(this.getBaseX(),this.getBaseY(), this.getWidth(), this.getHeight(), 0.95F, 0.95F, 0.95f, alpha);
            // the hover sound plays once per hover, unless the button is silent
            if (!hoverSoundPlayed) {
                if (!silent) {
                    playHover();
                    // The flag is set only when the sound actually plays, so a silent button
                    // leaves it false.
                    hoverSoundPlayed = true;
                }
             }
        }
        else
        {

            fgm.TextureManager.bindTexture("death_button", fgm.GuiTextures.DEATH_BUTTON);
            Drawer.drawQuad(this.getBaseX(), this.getBaseY(), this.getWidth(), this.getHeight(), 1, 1, 1, alpha);
            // Clearing here lets the sound play again on the next entry.
            hoverSoundPlayed = false;
        }
        // The x position is the button's middle minus the scaled string width.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), getButtonText(), this.getBaseX()
                + this.getWidth() / 2f - Dimens.scale(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(this.getButtonText())), this.getBaseY() + Dimens.scale(14f), Dimens.scale(2f), new RgbaColor(255F,
                255F, 255F, alpha).getRGB());
    }
    /**
     * Lombok does not generate a setter when a method with this name already exists.
     */
    public void setAlpha(float alpha){
       this.alpha = alpha;
    }
    public boolean isHovered(int mouseX, int mouseY)
    {
        return (mouseX >= this.getBaseX()) && (mouseY >= this.getBaseY()) && (mouseX < this.getBaseX() + this.getWidth()) && (mouseY < this.getBaseY() + this.getHeight());
    }

    public boolean isHovered(int mouseX, int mouseY, int x, int y, int width, int height)
    {
        return (mouseX >= x) && (mouseY >= y) && (mouseX < x + width) && (mouseY < y + height);
    }
}
