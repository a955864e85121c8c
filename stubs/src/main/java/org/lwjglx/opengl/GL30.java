package org.lwjglx.opengl;

/** Stand-in for LWJGL 2's GL30 (the renderer): vertex arrays get ids; the bound one is kept. */
public final class GL30 {
    public static final int GL_VERTEX_ARRAY_BINDING = 0x85B5;

    private GL30() {
    }

    public static int glGenVertexArrays() { return GL11.genId(1); }
    public static void glBindVertexArray(int array) { GL11.setInteger(GL_VERTEX_ARRAY_BINDING, array); }
    public static void glDeleteVertexArrays(int array) {}
    public static void glGenerateMipmap(int target) {}
}
