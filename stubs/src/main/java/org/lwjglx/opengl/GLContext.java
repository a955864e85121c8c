package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's GLContext: the stand-in renderer's capabilities. */
public final class GLContext {
    private static final ContextCapabilities capabilities = new ContextCapabilities();

    private GLContext() {
    }

    public static ContextCapabilities getCapabilities() { return capabilities; }
}
