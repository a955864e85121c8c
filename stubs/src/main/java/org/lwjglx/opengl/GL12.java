package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's GL12 constants (the renderer); values of the OpenGL specification. */
public final class GL12 {
    public static final int GL_RESCALE_NORMAL = 0x803A, GL_CLAMP_TO_EDGE = 0x812F, GL_TEXTURE_BASE_LEVEL = 0x813C,
            GL_TEXTURE_MAX_LEVEL = 0x813D;

    private GL12() {
    }
}
