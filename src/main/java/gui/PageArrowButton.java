package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
class PageArrowButton extends GuiButton {
    private final boolean pointsUp;
    private static final String classId = "CL_00000745";
    /** The book texture: its arrow cells start at (0, 192). */
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/book.png");

    public PageArrowButton(int xPos, int yPos, int id, boolean pointsUp) {
        // Size 23x13 must match the texture cell stepped through in drawButton.
        super(id, xPos, yPos, 23, 13, "");
        this.pointsUp = pointsUp;
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (this.visible) {
            // Left and top edges count as inside; right and bottom edges do not.
            boolean hovered = mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            mc.getTextureManager().bindTexture(TEXTURE);
            // Texture offsets: hovered state is one column right, the other direction one row down
            int u = 0;
            int v = 192;
            if (hovered) {
                u += 23;
            }
            if (!this.pointsUp) {
                v += 13;
            }
            // Draws one 23x13 cell, e.g. a hovered down arrow from (23, 205).
            this.drawTexturedModalRect(this.xPosition, this.yPosition, u, v, 23.0f, 13.0f);
        }
    }
}
