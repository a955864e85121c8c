/*
 * Draws a 22-pixel square button in two layers on the client. First it draws a state-dependent
 * background frame from the shared button texture, then an 18-pixel icon from its own texture
 * region. The toggled flag is set from outside and selects its own background frame.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import fgm.GuiTextures;

@SideOnly(Side.CLIENT)
class IconButton extends GuiButton {
    private final ResourceLocation texture;
    private final int iconU;
    private final int iconV;
    private boolean toggled;
    private static final String SOURCE_ID = "CL_00000743";

    protected IconButton(int buttonId, int x, int y, ResourceLocation texture, int u, int v) {
        super(buttonId, x, y, 22, 22, "");
        this.texture = texture;
        this.iconU = u;
        this.iconV = v;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!this.visible) {
            return;
        }
        mc.getTextureManager().bindTexture(GuiTextures.BUTTON);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        // Hover is recomputed on every draw from the mouse position and then used to pick the
        // frame.
        this.field_146123_n = mouseX >= this.xPosition && mouseY >= this.yPosition &&
                mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
        // Row 219 of the button texture holds the frames, and the column is width times an index.
        // Disabled gives 44 and toggled gives 22. Hovered gives 66 and normal gives 0. Disabled
        // wins over toggled, which wins over hovered.
        int i = 219;
        int j = 0;
        if (!this.enabled) {
            j += this.width * 2;
        } else if (this.toggled) {
            j += this.width * 1;
        } else if (this.field_146123_n) {
            j += this.width * 3;
        }
        this.drawTexturedModalRect(this.xPosition, this.yPosition, j, i, this.width, this.height);
        // The button texture is still bound from the background draw, so rebinding is only needed
        // for a different icon texture.
        if (!GuiTextures.BUTTON.equals (this.texture)) {
            mc.getTextureManager().bindTexture(this.texture);
        }
        // A 2-pixel inset centres the 18-pixel icon inside the 22-pixel frame.
        this.drawTexturedModalRect(this.xPosition + 2, this.yPosition + 2, this.iconU, this.iconV, 18, 18);
    }

    public boolean isToggled() {
        return this.toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }
}
