/*
 * Draws a shop button showing a title, a fixed "(500.000 )" price label and a money icon, and
 * tints the price and icon green or red depending on whether the current player's balance reaches
 * 500000. Each frame, drawButton fills the background in the hover or normal color based on
 * contains and enabled, overlays a highlight when hovered is set, and then draws the text and
 * icon.
 */
package gui;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import fgm.TextureManager;

@Getter
@Setter
public class ShopButton extends GuiButton {

    protected int buttonId;
    protected String buttonText;
    protected String buttonTextTwo;
    /**
     * Top-left corner and size used for both drawing and hit testing; the constructor sets them
     * from its arguments.
     */
    protected int baseX, baseY, width, height;
    protected boolean visible;
    protected fgm.ButtonIcon buttonSkin;
    protected Color buttonColor, textColor;
    protected int actionSlot, activeSlot;
    protected int closestIndex;
    protected int alpha;
    protected String extraText, hintText;
    protected boolean enabled, hovered, hoverPlayed;
    protected Runnable action;
    protected Color buttonStyle = Color.BLACK;
    protected Color hoverColor = Color.BLACK.darker(0.1f);

    float rotationFloat;
    /**
     * Set when the pointer enters an enabled button so playHover runs once per entry; cleared
     * whenever the pointer is outside or the button is disabled.
     */
    boolean focused;
    float scaleValue = 1.0f;

    /**
     * RGBA green used for the price text when the balance is high enough.
     */
    Color affordableColor = new Color(112, 195, 83, 255);

    /**
     * Values go both to GuiButton and to this class's own fields, and drawButton reads only the
     * latter.
     */
    public ShopButton(int ID, String title, int baseXx, int baseYY, int width, int height) {
        super(ID, baseXx, baseYY, width, height, title);
        this.buttonId = ID;
        this.buttonText = title;
        this.baseX = baseXx;
        this.baseY = baseYY;
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // Hover needs enabled as well as containment, so a button left with enabled false always
        // draws in buttonStyle.
        if (contains(mouseX, mouseY, baseX, baseY, width, height) && enabled) {
            drawGradientRect(baseX, baseY, baseX + width, baseY + height, hoverColor.getColor(), hoverColor.getColor());
            if (!focused && !hoverPlayed) {
                this.playHover();
                focused = true;
            }
        } else {
            drawGradientRect(baseX, baseY, baseX + width, baseY + height, buttonStyle.getColor(), buttonStyle.getColor());
            focused = false;
        }

        // The hovered flag is separate from the mouse test and paints HIGHLIGHT over whichever
        // background was drawn.
        if (this.hovered) {
            drawGradientRect(baseX, baseY, baseX + width, baseY + height, Color.HIGHLIGHT.getColor(), Color.HIGHLIGHT.getColor());
        }

        GL11.glEnable(GL11.GL_BLEND);
        // The offset subtracts the measured width of title plus price label from half the width,
        // so the combined text starts left of the centre.
        float textOffsetX = ((float) width / 2) - Dimens.dp(buttonSkin.getFontContainer().getStringWidth(buttonText + "(500.000     )"));
        Drawer.drawString(buttonSkin.getFontContainer(), buttonText, baseX + textOffsetX, baseY + Dimens.dp(13.0f), Dimens.dp(2.0f), Color.TEXT.getColor());
        // price label and money icon: green when the balance reaches 500000, red otherwise
        if (PlayerData.get(mc.thePlayer).getBalance() >= 500000L) {
            // The price starts after the title width, doubled in step with the dp(2.0f) value
            // passed for the title, plus 4.
            Drawer.drawString(buttonSkin.getFontContainer(), "(500.000     )", baseX + textOffsetX + (Dimens.dp(buttonSkin.getFontContainer().getStringWidth(buttonText)) * 2 + 4), baseY + Dimens.dp(13.0f), Dimens.dp(2.0f), affordableColor.getColor());
            TextureManager.bindTexture("header_money", fgm.GuiTextures.HEADER_MONEY);
            // The icon sits after the "(500.000 " prefix, in the blank space before ")", tinted
            // green.
            Drawer.drawQuad(baseX + textOffsetX + (Dimens.dp(buttonSkin.getFontContainer().getStringWidth(buttonText + "(500.000 ")) * 2 + 4), baseY + Dimens.dp(14.0f), Dimens.dp(16.0f), Dimens.dp(16.0f), 0.62f, 0.9f, 0.33f, 1.0f);
        } else {
            Drawer.drawString(buttonSkin.getFontContainer(), "(500.000     )", baseX + textOffsetX + (Dimens.dp(buttonSkin.getFontContainer().getStringWidth(buttonText)) * 2 + 4), baseY + Dimens.dp(13.0f), Dimens.dp(2.0f), Color.WARNING.getColor());
            TextureManager.bindTexture("header_money", fgm.GuiTextures.HEADER_MONEY);
            // Same icon position, tinted red for a balance below 500000.
            Drawer.drawQuad(baseX + textOffsetX + (Dimens.dp(buttonSkin.getFontContainer().getStringWidth(buttonText + "(500.000 ")) * 2 + 4), baseY + Dimens.dp(14.0f), Dimens.dp(16.0f), Dimens.dp(16.0f), 0.9f, 0.44f, 0.44f, 1.0f);
        }
    }
    /**
     * Bounds are half-open: with x 10 and width 20, mouseX 10 through 29 is inside and 30 is not.
     */
    public boolean contains(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

}
