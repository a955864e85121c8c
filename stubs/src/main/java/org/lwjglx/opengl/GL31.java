package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's GL31 (the renderer): instanced drawing draws nothing. */
public final class GL31 {
    private GL31() {
    }

    public static void glDrawElementsInstanced(int mode, int count, int type, long indicesOffset, int primcount) {}
}
