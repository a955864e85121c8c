package gui;

import java.nio.IntBuffer;
import java.util.ArrayDeque;
import java.util.Deque;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;

/**
 * Scissor test utilities. Keeps a stack of saved scissor boxes so that a new scissor region is
 * intersected with the currently active one and the previous region can be restored afterwards.
 */
public class ScissorStack {

    private static final Deque<Rect> stack = new ArrayDeque<>();

    public static void push(int x, int y, int width, int height) {
        // Saving first puts the currently enabled box on top, so the new region is intersected
        // with it.
        save();
        Rect.fromScreen(x, y, width, height)
                        .intersect(stack.peek())
                        .applyScissor();
    }

    public static void pop() {
        // Disabled first, so when nothing was saved the scissor test stays off.
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        restore();
    }

    public static void save() {
        if (GL11.glIsEnabled(GL11.GL_SCISSOR_TEST)) {
            IntBuffer buffer = BufferUtils.createIntBuffer(4);
            buffer.position(0);
            // GL_SCISSOR_BOX fills x, y, width and height in that order.
            GL11.glGetInteger(GL11.GL_SCISSOR_BOX, buffer);
            stack.push(
                    new Rect(
                            buffer.get(0),
                            buffer.get(1),
                            buffer.get(2),
                            buffer.get(3))
            );
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
        }
    }

    public static void restore() {
        if (!stack.isEmpty())
            stack.pop().applyScissor();
    }
}
