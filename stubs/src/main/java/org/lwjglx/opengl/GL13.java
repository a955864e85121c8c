package org.lwjglx.opengl;

import java.nio.ByteBuffer;

/**
 * Stand-in for LWJGL 2's GL13 (the renderer): texture units and cube maps. The active unit is
 * kept for glGetInteger; nothing is uploaded. Values of the OpenGL specification.
 */
public final class GL13 {
    public static final int GL_TEXTURE0 = 0x84C0, GL_TEXTURE1 = 0x84C1, GL_TEXTURE2 = 0x84C2, GL_TEXTURE3 = 0x84C3,
            GL_TEXTURE4 = 0x84C4, GL_TEXTURE5 = 0x84C5, GL_TEXTURE6 = 0x84C6, GL_ACTIVE_TEXTURE = 0x84E0;
    public static final int GL_CLAMP_TO_BORDER = 0x812D;
    public static final int GL_TEXTURE_CUBE_MAP = 0x8513, GL_TEXTURE_CUBE_MAP_POSITIVE_X = 0x8515,
            GL_TEXTURE_CUBE_MAP_NEGATIVE_X = 0x8516, GL_TEXTURE_CUBE_MAP_POSITIVE_Y = 0x8517,
            GL_TEXTURE_CUBE_MAP_NEGATIVE_Y = 0x8518, GL_TEXTURE_CUBE_MAP_POSITIVE_Z = 0x8519,
            GL_TEXTURE_CUBE_MAP_NEGATIVE_Z = 0x851A;

    private GL13() {
    }

    public static void glActiveTexture(int texture) { GL11.setInteger(GL_ACTIVE_TEXTURE, texture); }
    public static void glClientActiveTexture(int texture) {}
    public static void glCompressedTexImage2D(int target, int level, int internalformat, int width, int height, int border, ByteBuffer data) {}
}
