/*
 * A list button that draws its own texture quads and label instead of the base button look. It
 * keeps its own copies of id, position and size, and getY subtracts the scroll offset so all
 * drawing moves up as the list scrolls. drawButton layers an optional hover or highlight quad,
 * then a thin line under the label, then the text, using a bold font when highlighted.
 */
package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import fgm.ButtonIcon;
import fgm.TextureManager;
import fgm.GuiTextures;

public class NotesButton extends GuiButton {

    @Getter
    @Setter
    protected int id, x, y, width, height;

    @Getter
    @Setter
    protected String text;

    @Getter
    @Setter
    protected ButtonIcon buttonIcon;

    @Getter
    @Setter
    protected RgbaColor textColor, buttonSkin;

    @Getter
    @Setter
    private int spacing = 10;

    @Getter
    @Setter
    private int padding = 20;

    /**
     * Holds the scroll offset, not a size factor; 0 means unshifted. With y 100 and offset 12.5,
     * getY gives (int) 87.5 = 87.
     */
    @Getter
    @Setter
    private float scale = 0;

    @Getter
    @Setter
    private boolean highlighted = false;

    public NotesButton(int id, String text, int x, int y, int width, int height,
                       ButtonIcon buttonIcon,
                       RgbaColor textColor) {
        // The base class receives the same values, but the drawing and hit tests here read this
        // class's own fields.
        super(id, x, y, width, height, text);

        this.id = id;
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.buttonIcon = buttonIcon;
        this.textColor = textColor;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // The dimmed hover quad is skipped when highlighted, so only the full-brightness quad
        // below is drawn then.
        if (this.isWithin(mouseX, mouseY, this.getX(), this.getY(), this.getWidth(), this.getHeight()) && !this.isHighlighted()) {
            TextureManager.bindTexture("notes_button_hover", GuiTextures.NOTES_BUTTON_HOVER);
            Drawer.drawQuad(this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.8f, 0.8f, 0.8f, 1f);
        }

        if (this.isHighlighted()) {
            TextureManager.bindTexture("notes_button_hover", GuiTextures.NOTES_BUTTON_HOVER);
            Drawer.drawQuad(this.getX(), this.getY(), this.getWidth(), this.getHeight(), 1f, 1f, 1f, 1f);
        }

        TextureManager.bindTexture("notes_button_line", GuiTextures.NOTES_BUTTON_LINE);
        // The line sits a scaled 20 units below the top and is one scaled unit tall.
        Drawer.drawQuad(this.getX(), this.getY() + Dimens.scale(20f), this.getWidth(), Dimens.scale(1f), 1f, 1f, 1f, 1f);

        if (this.isHighlighted()) {
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_14.getFontContainer(), this.getText(), this.getX(), this.getY(), Dimens.scale(2f), this.textColor.getColor());
        } else {
            Drawer.drawString(this.buttonIcon.getFontContainer(), this.getText(), this.getX(), this.getY(), Dimens.scale(2f), this.textColor.getColor());
        }
    }

    // Plays no click sound.
    @Override
    public void func_146113_a(SoundHandler soundHandler) {
    }

    /**
     * The lower bounds are inclusive and the upper bounds exclusive, so with x 10 and width 50,
     * mouseX 10 through 59 count as inside.
     */
    public boolean isMouseOver(int mouseX, int mouseY) {
        return mouseX >= this.getX() &&
                mouseY >= this.getY() &&
                mouseX < this.getX() + this.width &&
                mouseY < this.getY() + this.height;
    }

    /**
     * x2 and y2 are a width and a height, not a far corner.
     */
    public boolean isWithin(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        return mouseX >= x1 && mouseY >= y1 && mouseX < x1 + x2 && mouseY < y1 + y2;
    }

    // Vertical position shifted by the current offset.
    public int getY() {
        return (int) (this.y - this.scale);
    }

    /** The notes screen marks the open note's button as selected: it is drawn highlighted. */
    public void setSelected(boolean selected) {
        this.highlighted = selected;
    }

    /**
     * Reads the same flag as isHighlighted.
     */
    public boolean isSelected() {
        return this.highlighted;
    }

    /** The list's scroll: the button is drawn that much higher (getY). */
    public void setScrollOffset(float offset) {
        this.scale = offset;
    }
}
