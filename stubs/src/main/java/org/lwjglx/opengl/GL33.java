package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's GL33 (the renderer). */
public final class GL33 {
    private GL33() {
    }

    public static void glVertexAttribDivisor(int index, int divisor) {}
}
