/*
 * Draws a client HUD badge while the player state reports streaming. renderIndicator places two
 * 16x16 icons from one texture sheet to the left of (x, y). When viewers are above zero, it also
 * draws the count on a dark box 20 pixels below. updatePulse is called separately and steps the
 * shared pulse field that scales the alpha of everything drawn.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjglx.opengl.GL11;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.Minecraft;

@SideOnly(Side.CLIENT)
public class StreamIndicatorHud {
    private static final ResourceLocation TEXTURE = new ResourceLocation(
            "textures/gui/stream_indicator.png");
    private final Minecraft mc;
    /**
     * updatePulse keeps pulse within 0..1, and pulseDirection is always 1 or -1.
     */
    private float pulse = 1.0F;
    private int pulseDirection = 1;
    private static final String CLASS_ID = "CL_00001849";

    public StreamIndicatorHud(Minecraft mc) {
        this.mc = mc;
    }

    public void renderIndicator(int x, int y) {
        if (this.mc.getPlayerState().isStreaming()) {
            GL11.glEnable(GL11.GL_BLEND);

            int viewers = this.mc.getPlayerState().getViewerCount();
            if (viewers > 0) {
                String text = "" + viewers;
                int stringWidth = this.mc.fontRenderer.getStringWidth(text);
                int padding = 1;

                // The box runs from one pixel left of the text to x, and from one pixel above the
                // text row at y + 20. With x = 100 and a text width of 11, left is 88 and the text
                // starts at 89.
                int left = x - stringWidth - 1;
                int top = y + 20 - 1;
                int bottom = y + 20 + this.mc.fontRenderer.FONT_HEIGHT - 1;

                // The quad is drawn untextured so it fills with the plain colour, and texturing is
                // re-enabled before drawString.
                GL11.glDisable(GL11.GL_TEXTURE_2D);

                Tessellator tessellator = Tessellator.instance;
                // The background alpha is half the icon alpha, so it ranges from 0.325 to 0.5.
                GL11.glColor4f(0.0F, 0.0F, 0.0F, (0.65F + 0.35000002F * this.pulse) / 2.0F);

                // Dark background behind the viewer count
                tessellator.startDrawingQuads();
                tessellator.addVertex(left, bottom, 0.0D);
                tessellator.addVertex(x, bottom, 0.0D);
                tessellator.addVertex(x, top, 0.0D);
                tessellator.addVertex(left, top, 0.0D);
                tessellator.draw();

                GL11.glEnable(GL11.GL_TEXTURE_2D);
                this.mc.fontRenderer.drawString(text, x - stringWidth, y + 20, 16777215);
            }

            // The first icon occupies x-16..x, and the second sits 17 pixels further left. Their
            // texture rows are 0 or 16 and 32 or 48, chosen by the player state.
            drawTexturedRect(x, y, this.getShiftX(), 0);
            drawTexturedRect(x, y, this.getShiftY(), 17);
        }
    }

    private void drawTexturedRect(int x, int y, int textureV, int offsetX) {
        // Alpha runs from 0.65 (pulse 0) to 1.0 (pulse 1).
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.65F + 0.35000002F * this.pulse);
        this.mc.getTextureManager().bindTexture(TEXTURE);
        float zLevel = 150.0F;
        float minU = 0.0F;
        // Texture coordinates in 1/64 steps
        float minV = textureV * 0.015625F;
        float maxU = 1.0F;
        // For textureV 48, minV is 0.75 and maxV is 1.0, while U always spans the whole sheet
        // width.
        float maxV = (textureV + 16) * 0.015625F;
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(x - 16 - offsetX, y + 16, zLevel, minU, maxV);
        tessellator.addVertexWithUV(x - offsetX, y + 16, zLevel, maxU, maxV);
        tessellator.addVertexWithUV(x - offsetX, y + 0, zLevel, maxU, minV);
        tessellator.addVertexWithUV(x - 16 - offsetX, y + 0, zLevel, minU, minV);
        tessellator.draw();
        // The colour is reset so later drawing is not left translucent.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private int getShiftX() {
        return this.mc.getPlayerState().isBroadcasting() ? 16 : 0;
    }

    private int getShiftY() {
        return this.mc.getPlayerState().isRecording() ? 48 : 32;
    }

    public void updatePulse() {
        if (this.mc.getPlayerState().isStreaming()) {
            // Alpha pulses between 0 and 1, reversing direction at each end
            this.pulse += 0.025F * this.pulseDirection;

            // Overshoot is clamped to the end and the direction flipped, keeping pulse within
            // 0..1.
            if (this.pulse < 0.0F) {
                this.pulseDirection *= -1;
                this.pulse = 0.0F;
            } else if (this.pulse > 1.0F) {
                this.pulseDirection *= -1;
                this.pulse = 1.0F;
            }
        } else {
            // After this reset, the next streaming update overshoots to 1.025, is clamped to 1 and
            // flips direction, so the fade starts downward.
            this.pulse = 1.0F;
            this.pulseDirection = 1;
        }
    }
}
