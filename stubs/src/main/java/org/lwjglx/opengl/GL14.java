package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's GL14 (the renderer); values of the OpenGL specification. */
public final class GL14 {
    public static final int GL_FUNC_ADD = 0x8006;

    private GL14() {
    }

    public static void glBlendEquation(int mode) {}

    public static void glBlendFuncSeparate(int sfactorRGB, int dfactorRGB, int sfactorAlpha, int dfactorAlpha) {}
}
