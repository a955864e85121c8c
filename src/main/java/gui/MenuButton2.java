/*
 * Draws a textured menu button whose texture depends on the pressed state and whose tint darkens
 * while an enabled button is under the mouse, then writes its tooltip text as the label. The
 * class's own x, y, width and height fields drive the drawing and the hit tests, and getY shifts
 * the drawn position by alpha.
 */
package gui;

import lombok.Getter;
import lombok.Setter;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import fgm.ButtonIcon;
import fgm.TextureManager;

@Getter
@Setter
public class MenuButton2 extends GuiButton {

    protected int buttonId;
    protected String tooltipText;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected int paddingX;
    /**
     * Subtracted from y in getY, so alpha 5 with y 100 draws the button at row 95.
     */
    protected float alpha;
    protected int paddingY;
    protected int opacity;
    protected int actionSlot;
    protected String label;
    protected String iconName;
    protected boolean enabled;
    protected boolean pressed;
    float scale;
    /**
     * Marks that the pointer is already inside, so playHover runs once per entry; it is cleared on
     * any frame drawn without hover.
     */
    boolean hovering;

    public MenuButton2(int id, String name, int x, int y, int width, int height) {
        super(id, x, y, width, height, name);
        this.buttonId = id;
        this.tooltipText = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // Hover counts only when enabled, so a disabled button under the mouse takes the
        // full-brightness branch.
        if (this.isWithin(mouseX, mouseY, x, getY(), width, height) && enabled) {
            if (isPressed()) {
                TextureManager.bindTexture("buttons_ob_selected", fgm.GuiTextures.BUTTONS_OB_SELECTED);
                Drawer.drawQuad(this.x, this.getY(), width, height, 0.92f, 0.92f, 0.92f, 1.0f);
            } else {
                TextureManager.bindTexture("buttons_ob", fgm.GuiTextures.BUTTONS_OB);
                Drawer.drawQuad(this.x, this.getY(), width, height, 0.87f, 0.87f, 0.87f, 1.0f);
            }
            // Pressing leaves the flag unset, so releasing while still inside calls playHover on
            // the next frame.
            if (!hovering && !isPressed()) {
                playHover();
                hovering = true;
            }
        } else {
            if (isPressed()) {
                TextureManager.bindTexture("buttons_ob_selected", fgm.GuiTextures.BUTTONS_OB_SELECTED);
                Drawer.drawQuad(this.x, this.getY(), width, height, 1.0f, 1.0f, 1.0f, 1.0f);
            } else {
                TextureManager.bindTexture("buttons_ob", fgm.GuiTextures.BUTTONS_OB);
                Drawer.drawQuad(this.x, this.getY(), width, height, 1.0f, 1.0f, 1.0f, 1.0f);
            }
            hovering = false;
        }

        // The label is inset by a scaled 12 and placed a quarter of the height down.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), this.tooltipText, x + Dimens.scale(12f), getY() + height / 4, Dimens.scale(2f), Colors.DEFAULT.getColor());
    }

    // Drawn position: the base y shifted up by the alpha offset
    public int getY() {
        return (int) (this.y - this.alpha);
    }

    /**
     * Tests against the drawn y, so hits match the shifted rectangle; right and bottom edges are
     * excluded.
     */
    public boolean isHovered(int x, int y) {
        return x >= this.getX() && y >= this.getY() && x < this.getX() + this.width && y < this.getY() + this.height;
    }

    /**
     * Half-open bounds: with cx 10 and cw 20, x values 10 through 29 pass.
     */
    public boolean isWithin(int x, int y, int cx, int cy, int cw, int ch) {
        return x >= cx && y >= cy && x < cx + cw && y < cy + ch;
    }
}
