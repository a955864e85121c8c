package gui;

import java.nio.FloatBuffer;

import org.joml.Matrix4f;
import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;

/**
 * The projection and view matrices the shaders draw with: capture takes them from the GL state
 * the game has just set.
 */
public class RenderMatrices {
    public static final Matrix4f projection = new Matrix4f();
    public static final Matrix4f view = new Matrix4f();
    /** The model matrix of the entity being drawn. */
    public static final Matrix4f model = new Matrix4f();
    private static final FloatBuffer buffer = BufferUtils.createFloatBuffer(16);

    public static void capture() {
        buffer.clear();
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, buffer);
        projection.set(buffer);
        buffer.clear();
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, buffer);
        view.set(buffer);
    }
}
