package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's ARBVertexShader (the renderer): attribute arrays go nowhere. */
public final class ARBVertexShader {
    private ARBVertexShader() {
    }

    public static void glEnableVertexAttribArrayARB(int index) {}
    public static void glDisableVertexAttribArrayARB(int index) {}
    public static void glVertexAttribPointerARB(int index, int size, int type, boolean normalized, int stride, long offset) {}
}
