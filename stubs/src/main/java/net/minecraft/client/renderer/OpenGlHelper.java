// Stand-in for Minecraft's OpenGlHelper: GL helpers of the client. No GPU: the lightmap coordinates
// set are kept for read-back.
package net.minecraft.client.renderer;

import org.lwjglx.opengl.GL13;
import org.lwjglx.opengl.GL14;

public class OpenGlHelper {
    /** The texture unit of the lightmap. */
    public static int defaultTexUnit = GL13.GL_TEXTURE0;
    public static int lightmapTexUnit = GL13.GL_TEXTURE1;
    public static float lastBrightnessX;
    public static float lastBrightnessY;
    /** Whether the client draws through framebuffers (the stand-ins keep them). */
    public static boolean framebufferSupported = true;
    /** Whether GL shader programs can be used (the stand-in's GL takes them). */
    public static boolean shadersSupported = true;

    public static boolean isFramebufferEnabled() {
        return framebufferSupported;
    }

    /** Sets the lightmap coordinates (block and sky light) the next drawing uses on that unit. */
    public static void setLightmapTextureCoords(int unit, float u, float v) {
        if (unit == lightmapTexUnit) {
            lastBrightnessX = u;
            lastBrightnessY = v;
        }
    }

    /** Makes the texture unit the one the next texture calls act on. */
    public static void setActiveTexture(int unit) {
        GL13.glActiveTexture(unit);
    }

    /** Sets the blend factors for colour and for alpha. */
    public static void glBlendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }
}
