// Stand-in for Minecraft's RenderHelper: switches the fixed-function lighting used to draw items
// on and off (no light directions are set up).
package net.minecraft.client.renderer;

import org.lwjglx.opengl.GL11;

public class RenderHelper {

    public static void disableStandardItemLighting() {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_COLOR_MATERIAL);
    }

    public static void enableStandardItemLighting() {
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
    }

    /** The item lighting as GUI slots draw it. */
    public static void enableGUIStandardItemLighting() {
        enableStandardItemLighting();
    }
}
