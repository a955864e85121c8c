package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's GL21 constants (the renderer); values of the OpenGL specification. */
public final class GL21 {
    public static final int GL_PIXEL_PACK_BUFFER = 0x88EB;

    private GL21() {
    }
}
