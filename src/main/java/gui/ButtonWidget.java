/*
 * Draws a Minecraft menu button that switches between a hover style and an idle style each frame,
 * and eases its label alpha between two colours. drawButton tests the cursor against this class's
 * own base position and size, paints a grey gradient unless noBackground is set, and then draws
 * the label. The label uses the hover colour at the current eased alpha, or the disabled colour. A
 * hover sound plays once each time the cursor enters. While ModalState.open is true, the button
 * shows no hover styling and plays no press sound.
 */
package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import fgm.ButtonIcon;

public class ButtonWidget extends GuiButton {

    @Getter
    @Setter
    protected int buttonId;

    @Getter
    @Setter
    protected String buttonText;

    @Getter
    @Setter
    protected int baseX;

    @Getter
    @Setter
    protected int baseY;

    @Getter
    @Setter
    protected int width;

    @Getter
    @Setter
    protected int height;

    @Getter
    @Setter
    protected boolean noBackground;

    @Getter
    @Setter
    protected ButtonIcon fontPreset;

    @Getter
    @Setter
    protected RgbaColor idleColor;

    @Getter
    @Setter
    protected RgbaColor hoverColor;

    @Getter
    @Setter
    protected int activeSlot;

    @Getter
    @Setter
    protected int ButtonIconSlot;

    @Getter
    @Setter
    protected int buttonTextTwo;

    @Getter
    @Setter
    protected int Scale;

    @Getter
    @Setter
    protected String keyText;

    @Getter
    @Setter
    protected String hoverText;

    @Getter
    @Setter
    protected boolean active;

    @Getter
    @Setter
    protected boolean disabled;

    // Label alpha, eased toward the hover or idle colour's alpha each frame
    @Getter
    @Setter
    float hoverAmount;

    /**
     * Set on the first hovered frame and cleared on every non-hovered frame, so the hover sound
     * plays once per entry.
     */
    @Getter
    @Setter
    boolean hoverSoundPlayed;

    /**
     * Stores the position and size in this class's own fields as well as passing them to the
     * parent; drawing and both hit tests read only these fields.
     */
    public ButtonWidget(int id, String text, int x, int y, int width, int height) {
        super(id, x, y, width, height, text);
        this.buttonId = id;
        this.buttonText = text;
        this.baseX = x;
        this.baseY = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawButton(final Minecraft mc, final int mouseX, final int mouseY) {
        // The hover branch needs all three conditions: the cursor inside, active true and no open
        // modal. If active is false, the idle branch runs even while the cursor is over the
        // button.
        if (this.isWithin(mouseX, mouseY, this.baseX, this.baseY, this.width, this.height) && this.active && !ModalState.open) {
            if (!this.noBackground) {
                this.drawGradientRect(this.baseX, this.baseY, this.baseX + this.width, this.baseY + this.height, 0xC0BABABA, 0xD0BABABA);
            }
            // Eases the label alpha toward the hover colour's alpha, while the idle branch eases
            // it toward the idle colour's alpha. Both branches still colour the text with the
            // hover colour, so only the alpha differs.
            this.hoverAmount = AnimationUtil.moveToward(this.hoverAmount, this.hoverColor.getAlpha(), 0.08f, 0.06f);
            if (this.disabled) {
                Drawer.drawString(this.fontPreset.getFontContainer(), this.buttonText, this.baseX, this.baseY + Dimens.scale(11.0f), Dimens.scale(2.0f), Colors.DISABLED_TEXT.getRGB());
            } else {
                Drawer.drawString(this.fontPreset.getFontContainer(), this.buttonText, this.baseX, this.baseY + Dimens.scale(11.0f), Dimens.scale(2.0f), this.hoverColor.withAlpha((int) this.hoverAmount).getRGB());
            }
            // A disabled button never plays the hover sound and never sets the flag.
            if (!this.hoverSoundPlayed && !this.disabled) {
                playHover();
                this.hoverSoundPlayed = true;
            }
        } else {
            if (!this.noBackground) {
                this.drawGradientRect(this.baseX, this.baseY, this.baseX + this.width, this.baseY + this.height, 0xC0696969, 0xD0696969);
            }
            this.hoverAmount = AnimationUtil.moveToward(this.hoverAmount, this.getIdleColor().getAlpha(), -0.1f, -0.08f);
            if (this.disabled) {
                Drawer.drawString(this.fontPreset.getFontContainer(), this.buttonText, this.baseX, this.baseY + Dimens.scale(11.0f), Dimens.scale(2.0f), Colors.DISABLED_TEXT.getRGB());
            } else {
                Drawer.drawString(this.fontPreset.getFontContainer(), this.buttonText, this.baseX, this.baseY + Dimens.scale(11.0f), Dimens.scale(2.0f), this.hoverColor.withAlpha((int) this.hoverAmount).getRGB());
            }
            this.hoverSoundPlayed = false;
        }
    }

    @Override
    public void func_146113_a(final SoundHandler soundHandlerIn) {
        // Plays the press sound at pitch 1.0 only when the button is enabled and no modal is open.
        if (!this.disabled && !ModalState.open) {
            soundHandlerIn.playSound(PositionedSoundRecord.create(soundPress, 1.0f));
        }
    }

    /** Pressed: shown as the active one of its row (the clan list's clicked clan). */
    public void setPressed(boolean pressed) {
        this.active = pressed;
    }

    public boolean isWithinBounds(final int x, final int y) {
        // Uses a half-open range: with baseX 10 and width 100, x from 10 through 109 hits and 110
        // misses.
        return x >= this.baseX && y >= this.baseY && x < this.baseX + this.width && y < this.baseY + this.height;
    }

    /**
     * Runs the same half-open test as isWithinBounds, but against whatever rectangle is passed in
     * rather than this button's fields.
     */
    public boolean isWithin(final int mouseX, final int mouseY, final int x, final int y, final int width, final int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
