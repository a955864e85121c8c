package gui;

import org.lwjglx.opengl.GL11;

/**
 * The GL state the screens draw their 2D parts in: begin turns blending on (mode 0 the usual alpha
 * blend, mode 1 additive) with the alpha test off and every draw tinted to the given alpha; end
 * puts the usual blend and the alpha test back, leaving the tint at its alpha.
 */
public final class RenderState {

    private RenderState() {
    }

    public static void begin(int mode, float alpha) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, mode == 1 ? GL11.GL_ONE : GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        setAlpha(alpha);
    }

    public static void begin() {
        begin(0, 1.0F);
    }

    public static void end(float alpha) {
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        setAlpha(alpha);
    }

    public static void end() {
        end(1.0F);
    }

    /** Separate blend factors for colour and alpha. */
    public static void blendFunc(int sourceRgb, int destinationRgb, int sourceAlpha, int destinationAlpha) {
        GlState.blendFuncSeparate(sourceRgb, destinationRgb, sourceAlpha, destinationAlpha);
    }

    /** Untextured, untinted drawing (lines and flat shapes) until finish. */
    public static void reset() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        setAlpha(1.0F);
    }

    /** Textured drawing again, after reset. */
    public static void finish() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void setAlpha(float alpha) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
    }

    /** The world's projection and view matrices of the frame drawn now, and its draw calls so far. */
    public static org.joml.Matrix4f projection = new org.joml.Matrix4f();
    public static org.joml.Matrix4f view = new org.joml.Matrix4f();
    public static int drawCalls;
    /** The pass of the world render being drawn now (a schematic's node while its preview is drawn). */
    public static Object currentPass;
}
