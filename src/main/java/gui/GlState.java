package gui;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL14;

/**
 * Short forms of the GL state switches the 2D drawing code flips around each draw.
 */
public class GlState {

    public static void enableBlend() {
        GL11.glEnable(GL11.GL_BLEND);
    }

    public static void disableBlend() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void blendFunc(int source, int destination) {
        GL11.glBlendFunc(source, destination);
    }

    /** Alpha blending: source alpha over one minus source alpha. */
    public static void defaultBlendFunc() {
        blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    public static void enableCull() {
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    public static void disableCull() {
        GL11.glDisable(GL11.GL_CULL_FACE);
    }

    public static void enableDepthTest() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public static void disableDepthTest() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void enableTexture2D() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void disableTexture2D() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    public static void shadeModel(int mode) {
        GL11.glShadeModel(mode);
    }

    public static void bindTexture(int texture) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }

    public static void color(float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
    }

    /** White at the given alpha, so what follows draws in its own colours at that opacity. */
    public static void setAlpha(float alpha) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
    }

    /** White at the given alpha with texture unit {@code unit} active; unit 0 stays active after. */
    public static void setAlphaAt(int unit, float alpha) {
        GL13.glActiveTexture(GL13.GL_TEXTURE0 + unit);
        setAlpha(alpha);
        GL13.glActiveTexture(GL13.GL_TEXTURE0);
    }

    /** The RGB colour (0xRRGGBB) at the given alpha, for what follows. */
    public static void setColor(int rgb, float alpha) {
        GL11.glColor4f((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F, alpha);
    }

    /** Clears the colour buffer to the RGB colour at the given alpha. */
    public static void clear(int rgb, float alpha) {
        GL11.glClearColor((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F, alpha);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
    }

    /** Separate blend factors for the colour and the alpha channels. */
    public static void blendFuncSeparate(int sourceRgb, int destinationRgb, int sourceAlpha, int destinationAlpha) {
        GL14.glBlendFuncSeparate(sourceRgb, destinationRgb, sourceAlpha, destinationAlpha);
    }
}
