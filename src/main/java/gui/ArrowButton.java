package gui;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import fgm.CyclingButton;

public class ArrowButton
        extends CyclingButton {

    public static final ResourceLocation buttonId = new ResourceLocation("customnpcs:textures/gui/arrowbuttons.png");

    public ArrowButton(int id, int x, int y, int width, int height, String[] displayList, int index) {
        super(id, x, y, width, height, displayList, index);
    }

    @Override
    public void drawButton(Minecraft par1Minecraft, int par2, int par3) {
        if (this.visible) {
            boolean hover = par2 >= this.xPosition && par3 >= this.yPosition && par2 < this.xPosition + this.width && par3 < this.yPosition + this.height;
            boolean hover_left = par2 >= this.xPosition && par3 >= this.yPosition && par2 < this.xPosition + 11 && par3 < this.yPosition + this.height;
            boolean hover_right = !hover_left && par2 >= this.xPosition + this.width - 11 && par3 >= this.yPosition && par2 < this.xPosition + this.width && par3 < this.yPosition + this.height;

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            par1Minecraft.getTextureManager().bindTexture(buttonId);
            this.drawTexturedModalRect(this.xPosition, this.yPosition, 0.0F, hover_left ? 40.0F : 20.0F, 11.0F, 20.0F);
            this.drawTexturedModalRect(this.xPosition + this.width - 11, this.yPosition, 11.0F, hover_right ? 40.0F : 20.0F, 11.0F, 20.0F);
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
            if (par1Minecraft.fontRenderer.getStringWidth(this.displayString) > len) {
                for (int i = 0; i < this.displayString.length(); ++i) {
                    display = display + this.displayString.charAt(i);
                    if (par1Minecraft.fontRenderer.getStringWidth(display) > len) {
                        break;
                    }
                }
                display = display + "...";
            } else {
                display = this.displayString;
            }
            if (hover)
                display = "§n" + display;
            this.drawCenteredString(par1Minecraft.fontRenderer, display, this.xPosition +
                    this.width / 2, this.yPosition + (this.height - 8) / 2, j);
        }
    }

    @Override
    public boolean mousePressed(Minecraft par1Minecraft, int par2, int par3) {
        int index = this.getIndex();
        boolean pressed = super.mousePressed(par1Minecraft, par2, par3);
        if (pressed && this.options != null && this.options.length != 0) {
            boolean hover_left = par2 >= this.xPosition && par3 >= this.yPosition && par2 < this.xPosition + 11 && par3 < this.yPosition + this.height;
            boolean hover_right = !hover_left && par2 >= this.xPosition + 11 && par3 >= this.yPosition && par2 < this.xPosition + this.width && par3 < this.yPosition + this.height;
            if (hover_right) {
                index = (index + 1) % this.options.length;
            }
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
