package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's ARBShaderObjects (the renderer): uniforms go nowhere. */
public final class ARBShaderObjects {
    private ARBShaderObjects() {
    }

    public static void glUniform1fARB(int location, float v0) {}
    public static void glUniform4fARB(int location, float v0, float v1, float v2, float v3) {}
}
