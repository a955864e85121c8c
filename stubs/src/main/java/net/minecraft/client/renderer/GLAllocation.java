// Stand-in for Minecraft's GLAllocation: hands out GL display list names.
package net.minecraft.client.renderer;

import org.lwjglx.opengl.GL11;

public class GLAllocation {
    /** A run of new display list names; the first is returned. */
    public static int generateDisplayLists(int count) {
        return GL11.glGenLists(count);
    }
}
