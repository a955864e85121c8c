package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's ContextCapabilities: the stand-in renderer offers no extension. */
public class ContextCapabilities {
    public boolean GL_EXT_texture_filter_anisotropic;
}
