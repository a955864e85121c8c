package fgm;

import org.lwjglx.opengl.GL11;

/**
 * The GL state for drawing text and quads in the world: lighting off, blending on, white at the
 * given alpha (fgm.EventHandler's name tags, which turn blending off again after). No line tells
 * what the mode number (8 there) chooses, so every mode gives this same state.
 */
public class RenderStates {
    public static void apply(int mode, float alpha) {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
    }
}
