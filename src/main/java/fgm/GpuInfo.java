package fgm;

import org.lwjglx.opengl.GL11;

/**
 * The graphics card as the GL driver names it; options that fail on some cards check it.
 */
public class GpuInfo {

    public static final String vendor = GL11.glGetString(GL11.GL_VENDOR);

    public static final String renderer = GL11.glGetString(GL11.GL_RENDERER);
}
