/*
 * Draws a Minecraft button label in a ButtonIcon font and RgbaColor, and tests the mouse against
 * the button's rectangle shifted up by the float scale. Lombok's class-level annotations generate
 * accessors for the fields except the yPosition getter, so vertical reads go through getScaledY.
 */
package gui;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;

@Getter
@Setter
public class ClickableButton extends GuiButton {

    protected int id;
    protected String displayString;
    protected int xPosition;
    // read through getScaledY(), which applies the scroll offset
    @Getter(AccessLevel.NONE)
    protected int yPosition;
    protected int width;
    protected int height;

    protected ButtonIcon font;
    protected RgbaColor style;
    protected RgbaColor skin;

    private int padding = 20;
    private int gap = 10;

    private float scale = 0.0f;

    /**
     * The arguments go both to GuiButton and to this class's same-named fields, which hide the
     * superclass ones, so Lombok setters change only these copies.
     */
    public ClickableButton(int id, String displayString, int xPosition, int yPosition, int width, int height, ButtonIcon font, RgbaColor style) {

        super(id, xPosition, yPosition, width, height, displayString);

        this.id = id;
        this.displayString = displayString;
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.width = width;
        this.height = height;

        this.font = font;
        this.style = style;

    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {

        // The text starts padding to the right of and gap below the top-left corner, both passed
        // through Dimens.scale, as is the 2f text size.
        Drawer.drawString(
                font.getFontContainer(),

                // Text
                getDisplayString(),

                // X
                getXPosition() + Dimens.scale(
                        padding
                ),

                // Y
                getScaledY() + Dimens.scale(
                        gap
                ),

                // Scale
                Dimens.scale(
                        2f
                ),

                // Color
                style.getColor()

        );
    }

    // -----------------------------------------------------
    //  Hover
    // -----------------------------------------------------
    public boolean isHovered(int mouseX, int mouseY) {
        // The bounds are half-open: with x 10 and width 50, mouseX 59 hovers but 60 does not.
        return mouseX >= getXPosition()
                && mouseY >= getScaledY()
                && mouseX < getXPosition() + width
                && mouseY < getScaledY() + height;
    }

    /**
     * Uses only its arguments, not the button's position, and a zero or negative w or h never
     * matches.
     */
    public boolean isInside(int mouseX, int mouseY, int x, int y, int w, int h) {
        return mouseX >= x && mouseY >= y && mouseX < x + w && mouseY < y + h;
    }

    public int getScaledY() {
        // The cast truncates toward zero, so yPosition 100 with scale 12.7 gives 87.
        return (int) (yPosition - scale);
    }
}
