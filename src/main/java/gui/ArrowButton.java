/*
 * Draws a cycling option button as a label between two 11-pixel arrow sprites, and steps through
 * the inherited options when it is clicked. drawButton picks the sprite rows and text colour from
 * the mouse position and shortens the label to fit. mousePressed turns a click on the left arrow
 * into a step back and a click further right into a step forward, wrapping at both ends.
 */
package gui;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import fgm.CyclingButton;

public class ArrowButton
        extends CyclingButton {

    public static final ResourceLocation TEXTURE = new ResourceLocation("customnpcs:textures/gui/arrowbuttons.png");

    public ArrowButton(int id, int x, int y, int width, int height, String[] displayList, int index) {
        super(id, x, y, width, height, displayList, index);
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (this.visible) {
            boolean hover = mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
            // hover_left is the first 11 pixels and hover_right the last 11; hover_right is forced
            // false wherever both would hold, so on buttons 22 pixels wide or less the left arrow
            // wins.
            boolean hover_left = mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + 11 && mouseY < this.yPosition + this.height;
            boolean hover_right = !hover_left && mouseX >= this.xPosition + this.width - 11 && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            mc.getTextureManager().bindTexture(TEXTURE);
            // Each arrow is an 11x20 texture region, left at u=0 and right at u=11; row v=40 is
            // the hovered look and v=20 the normal one.
            this.drawTexturedModalRect(this.xPosition, this.yPosition, 0.0F, hover_left ? 40.0F : 20.0F, 11.0F, 20.0F);
            this.drawTexturedModalRect(this.xPosition + this.width - 11, this.yPosition, 11.0F, hover_right ? 40.0F : 20.0F, 11.0F, 20.0F);
            // A nonzero packedFGColour wins, then the disabled colour, then the hover colour, else
            // this default.
            int j = 16777215;
            if (this.packedFGColour != 0) {
                j = this.packedFGColour;
            } else if (!this.enabled) {
                j = 10526880;
            } else if (hover) {
                j = 16777120;
            }
            String display = "";
            float len = this.width - 36;
            if (mc.fontRenderer.getStringWidth(this.displayString) > len) {
                // Characters are added until the text first exceeds the limit, so the kept prefix
                // includes the character that crossed it before the ellipsis.
                for (int i = 0; i < this.displayString.length(); ++i) {
                    display = display + this.displayString.charAt(i);
                    if (mc.fontRenderer.getStringWidth(display) > len) {
                        break;
                    }
                }
                display = display + "...";
            } else {
                display = this.displayString;
            }
            if (hover)
                display = "§n" + display;
            this.drawCenteredString(mc.fontRenderer, display, this.xPosition +
                    this.width / 2, this.yPosition + (this.height - 8) / 2, j);
        }
    }

    @Override
    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        // Read before the superclass handles the press; the stepped value is stored with setIndex
        // afterwards.
        int index = this.getIndex();
        boolean pressed = super.mousePressed(mc, mouseX, mouseY);
        // With no options the index is left alone, which also keeps the modulo from dividing by
        // zero.
        if (pressed && this.options != null && this.options.length != 0) {
            boolean hover_left = mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + 11 && mouseY < this.yPosition + this.height;
            boolean hover_right = !hover_left && mouseX >= this.xPosition + 11 && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
            if (hover_right) {
                index = (index + 1) % this.options.length;
            }
            // With 3 options, going back from 0 jumps to 3 and then decrements to 2; going forward
            // from 2 gives (2 + 1) % 3 = 0.
            if (hover_left) {
                if (index <= 0) {
                    index = this.options.length;
                }
                --index;
            }
            this.setIndex(index);
        }
        return pressed;
    }

    /** Whether the point is over the button while it is shown. */
    public boolean isMouseOver(int mouseX, int mouseY) {
        return this.visible && mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
    }
}
