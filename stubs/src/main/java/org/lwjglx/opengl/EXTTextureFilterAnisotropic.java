package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's EXTTextureFilterAnisotropic constants; values of the extension's spec. */
public final class EXTTextureFilterAnisotropic {
    public static final int GL_TEXTURE_MAX_ANISOTROPY_EXT = 0x84FE, GL_MAX_TEXTURE_MAX_ANISOTROPY_EXT = 0x84FF;

    private EXTTextureFilterAnisotropic() {
    }
}
