/*
 * A Minecraft GUI button that draws its own fill and label each frame, with the fill changing when
 * the pointer is over it. The constructor passes position, size and label to GuiButton and also
 * copies them into this class's own fields, which drawButton reads. On each call, drawButton tests
 * the pointer with contains, moves baseY toward a target alpha for the fill colour, and draws the
 * label with the icon's font container. The dirty flag makes playHover run once per pointer entry
 * while enabled is false.
 */
package fgm;

import lombok.Getter;
import lombok.Setter;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import gui.Dimens;
import gui.Drawer;
import gui.AnimationUtil;
import gui.RgbaColor;
import gui.Colors;

/**
 * Lombok generates a getter and setter for every field; icon must be set before drawButton runs,
 * because both branches read its font container.
 */
public class CustomButton extends GuiButton {
    @Getter @Setter protected int buttonId;
    @Getter @Setter protected String label;
    @Getter @Setter protected int x;
    @Getter @Setter protected int y;
    @Getter @Setter protected int width;
    @Getter @Setter protected int height;
    @Getter @Setter protected boolean visible;

    @Getter @Setter protected ButtonIcon icon;
    @Getter @Setter protected RgbaColor style;
    @Getter @Setter protected RgbaColor secondaryStyle;

    @Getter @Setter protected int buttonTextTwo;
    @Getter @Setter protected int baseline;
    @Getter @Setter protected int baseY2;
    @Getter @Setter protected int padding;

    @Getter @Setter protected String keyText;
    @Getter @Setter protected String tooltip;

    @Getter @Setter protected boolean hoverEnabled;
    @Getter @Setter protected boolean enabled;

    @Getter @Setter protected RgbaColor skin;

    /**
     * baseY carries the animated fill alpha from frame to frame, and dirty records that playHover
     * already ran during the current hover.
     */
    @Getter @Setter float baseY;
    @Getter @Setter boolean dirty;

    public CustomButton(
            int id, String label, int x, int y,
            int width, int height) {
        // These fields shadow GuiButton's, so they must be assigned here as well as in super,
        // since drawing reads this class's copies.
        super(id, x, y, width, height, label);
        this.buttonId = id;
        this.label = label;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // The hover look needs both the pointer inside the box and the hoverEnabled flag set.
        if (this.contains(mouseX, mouseY, this.x, this.y, this.width, this.height) && this.hoverEnabled) {
            // The (int) casts below turn the eased float into the fill alpha.
            this.baseY = AnimationUtil.moveToward(this.baseY, Colors.PRIMARY.getAlpha(), 0.08F, 0.06F);
            this.drawGradientRect(
                this.x, this.y, this.x + this.width,
                    this.y + this.height,
                    Colors.SECONDARY.withAlpha((int) this.baseY).getRGB(),
                    Colors.SECONDARY.withAlpha((int) this.baseY).getRGB());
            GL11.glEnable(GL11.GL_BLEND);
            float f = this.width / 2.0F  // Button string centering calc
                    - Dimens.scale(this.icon.getFontContainer().getStringWidth(this.label));
            Drawer.drawString(
                this.icon.getFontContainer(), this.label,
                    this.x + f,
                    this.y + Dimens.scale(11.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
            if (!this.dirty && !this.enabled) {
                this.playHover();
                this.dirty = true;
            }
        } else {
            if (!this.enabled) {
                // Disabled buttons ease toward SECONDARY's alpha using PRIMARY's colour; enabled
                // buttons get a solid ACTIVE fill and leave baseY unchanged.
                this.baseY = AnimationUtil.moveToward(this.baseY, Colors.SECONDARY.getAlpha(), -0.1F, -0.08F);
                this.drawGradientRect(this.x, this.y, this.x + this.width, this.y + this.height,
                        Colors.PRIMARY.withAlpha((int) this.baseY).getRGB(),
                        Colors.PRIMARY.withAlpha((int) this.baseY).getRGB());
            } else {
                this.drawGradientRect(this.x, this.y, this.x + this.width, this.y + this.height, Colors.ACTIVE.getRGB(), Colors.ACTIVE.getRGB());
            }
            GL11.glEnable(GL11.GL_BLEND);
            float f = this.width / 2.0F - Dimens.scale(this.icon.getFontContainer().getStringWidth(this.label));
            Drawer.drawString(this.icon.getFontContainer(), this.label, this.x + f, this.y + Dimens.scale(11.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
            // Clearing dirty here lets the next pointer entry call playHover again.
            this.dirty = false;
        }
    }

    /**
     * Right and bottom edges are excluded: with left 10 and boxWidth 20, x from 10 to 29 is inside
     * and 30 is not.
     */
    public boolean contains(int pointX, int pointY, int left, int top, int boxWidth, int boxHeight) {
        return pointX >= left && pointY >= top && pointX < left + boxWidth
                && pointY < top + boxHeight;
    }
}
