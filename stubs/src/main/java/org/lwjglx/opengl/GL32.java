package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's GL32 (the renderer). */
public final class GL32 {
    public static final int GL_GEOMETRY_SHADER = 0x8DD9;

    private GL32() {
    }
}
