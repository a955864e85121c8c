/*
 * A clickable Minecraft GUI button that keeps its own position and size next to the inherited
 * GuiButton ones and paints itself from textured quads plus a text label. Drawing and hit testing
 * read this class's fields through getPosX and getY, so setBounds is the way to move it with both
 * sets in step. Texture choice follows focus, a slightly darker tint marks the hover state, and
 * the dirty flag makes the hover sound fire once per pointer entry.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.RgbaColor;
import gui.Colors;

public class ActionButton extends GuiButton {
    @Getter @Setter protected int buttonId;
    @Getter @Setter protected String buttonText;
    @Getter @Setter protected int posX;
    @Setter protected int posY;
    @Getter @Setter protected int width;
    @Getter @Setter protected int height;
    @Getter @Setter protected boolean hovered;
    @Getter @Setter protected ButtonIcon buttonIcon;
    @Getter @Setter protected RgbaColor buttonSkin;
    @Getter @Setter protected RgbaColor hoverSkin;
    @Getter @Setter protected int height2;
    @Getter @Setter protected int activeSlot;
    @Getter @Setter protected int offsetX;
    @Getter @Setter protected int offsetY;
    @Getter @Setter protected String keyText;
    @Getter @Setter protected String label;
    @Getter @Setter protected boolean visible;
    @Getter @Setter protected float scale;
    @Getter @Setter protected boolean focused;
    @Getter @Setter protected RgbaColor style;
    @Getter @Setter float alpha;
    // set while the pointer stays over the button so the hover sound plays only once
    @Getter @Setter boolean dirty;

    /**
     * Hands the same values to GuiButton and keeps its own copies; visible starts false, so
     * drawButton takes the idle branch until setVisible(true) is called.
     */
    public ActionButton(int buttonId, String buttonText, int posX, int posY, int width, int height) {
        super(buttonId, posX, posY, width, height, buttonText);
        this.buttonId = buttonId;
        this.buttonText = buttonText;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
    }

    /**
     * Updates this class's position and size fields, which drawing and hit testing read, and the inherited ones.
     */
    public void setBounds (int posX, int posY, int width, int height) {
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        super.xPosition = posX;
        super.yPosition = posY;
        super.width = width;
        super.height = height;
    }

    @Override
    public void drawButton (Minecraft mc, int mouseX, int mouseY) {
        // Tests against the shifted getY, not posY, so the hover area matches where the quads are
        // drawn.
        if (this.isMouseOver(mouseX, mouseY, getPosX(), getY(), width, height) && this.visible) {
            // Focused buttons get one flat quad; other buttons get the selected texture plus a
            // faint gradient overlay at alpha 0.1.
            if (this.isFocused()) {
                TextureManager.bindTexture("buttons_ob", GuiTextures.BUTTONS_OB);
                Drawer.drawQuad(getPosX(), getY(), width, height, 0.87F, 0.87F, 0.87F, 1F);
            } else {
                TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
                Drawer.drawQuad(getPosX(), getY(), width, height, 0.92F, 0.92F, 0.92F, 1F);

                TextureManager.bindTexture("buttons_gradient", GuiTextures.BUTTONS_GRADIENT);
                // The overlay starts dp(11) left and dp(8) above the button and is narrowed and
                // shortened by those same amounts.
                Drawer.drawQuad(getPosX() - Dimens.dp(11F), getY() - Dimens.dp(8F), width - Dimens.dp(11F), height - Dimens.dp(8F), 0.95F, 0.95F, 0.95F, 0.1F);
            }
            // Only the first hovered frame plays the sound; later frames see dirty already true.
            if (!dirty) {
                playHover();
                dirty = true;
            }
        } else {
            if (this.isFocused()) {
                TextureManager.bindTexture("buttons_ob", GuiTextures.BUTTONS_OB);
                Drawer.drawQuad(getPosX(), getY(), width, height, 1F, 1F, 1F, 1F);
            } else {
                TextureManager.bindTexture("buttons_ob_selected", GuiTextures.BUTTONS_OB_SELECTED);
                Drawer.drawQuad(getPosX(), getY(), width, height, 1F, 1F, 1F, 1F);

                TextureManager.bindTexture("buttons_gradient", GuiTextures.BUTTONS_GRADIENT);
                Drawer.drawQuad(getPosX() - Dimens.dp(11F), getY() - Dimens.dp(8F), width - Dimens.dp(11F), height - Dimens.dp(8F), 1F, 1F, 1F, 0.1F);
            }
            // Clearing here lets the sound play again on the next entry.
            dirty = false;
        }

        // The text x is half the width past posX, minus the dp-scaled string width; the baseline
        // sits dp(14) below getY.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), getButtonText(), getPosX() + width / 2F - Dimens.dp(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth(getButtonText())), getY() + Dimens.dp(14F), Dimens.dp(2F), Colors.TEXT.getColor());
    }
    // vertical position shifted up by the scaled offset
    public int getY() {
        // The int cast truncates the result toward zero.
        return (int)(this.posY - Dimens.dp(this.scale));
    }
    /**
     * Right and bottom edges are exclusive: with posX 10 and width 20, x values 10 through 29 hit.
     */
    public boolean isMouseOver(int x, int y) {
        return x >= getPosX() && y >= getY() && x < getPosX() + this.width && y < getY() + this.height;
    }
    public boolean isMouseOver(int mouseX, int mouseY, int posX, int posY, int width, int height) {
        return mouseX >= posX && mouseY >= posY && mouseX < posX + width && mouseY < posY + height;
    }
}
