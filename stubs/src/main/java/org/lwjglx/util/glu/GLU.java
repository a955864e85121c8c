package org.lwjglx.util.glu;

/** Stand-in for LWJGL 2's GLU: the OpenGL error names. */
public final class GLU {
    private GLU() {
    }

    public static String gluErrorString(int error) {
        switch (error) {
            case 0: return "No error";
            case 0x500: return "Invalid enum";
            case 0x501: return "Invalid value";
            case 0x502: return "Invalid operation";
            case 0x503: return "Stack overflow";
            case 0x504: return "Stack underflow";
            case 0x505: return "Out of memory";
            default: return "Unknown error " + error;
        }
    }
}
