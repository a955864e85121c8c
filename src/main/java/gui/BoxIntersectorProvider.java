package gui;

import java.nio.FloatBuffer;

import org.lwjglx.BufferUtils;
import org.lwjglx.opengl.GL11;

/**
 * Hands out the clipping helper of the current view: its six planes (right, left, bottom, top,
 * far, near, normalised) taken from the GL projection and modelview matrices at the time of the call.
 */
public final class BoxIntersectorProvider {
    private static final BoxIntersector instance = new BoxIntersector();
    private static final FloatBuffer projectionBuffer = BufferUtils.createFloatBuffer(16);
    private static final FloatBuffer modelviewBuffer = BufferUtils.createFloatBuffer(16);

    private BoxIntersectorProvider() {
    }

    public static BoxIntersector getProxies() {
        float[] projection = new float[16];
        float[] modelview = new float[16];
        projectionBuffer.clear();
        modelviewBuffer.clear();
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projectionBuffer);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelviewBuffer);
        projectionBuffer.get(projection);
        modelviewBuffer.get(modelview);

        // clip = projection * modelview, both column-major
        float[] clip = new float[16];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                float sum = 0.0F;
                for (int k = 0; k < 4; k++) {
                    sum += modelview[i * 4 + k] * projection[k * 4 + j];
                }
                clip[i * 4 + j] = sum;
            }
        }

        setPlane(instance.clippingMatrix[0], clip, 0, -1.0F);
        setPlane(instance.clippingMatrix[1], clip, 0, 1.0F);
        setPlane(instance.clippingMatrix[2], clip, 1, 1.0F);
        setPlane(instance.clippingMatrix[3], clip, 1, -1.0F);
        setPlane(instance.clippingMatrix[4], clip, 2, -1.0F);
        setPlane(instance.clippingMatrix[5], clip, 2, 1.0F);
        return instance;
    }

    /** The plane w + sign * (the clip row of the axis), scaled to a unit normal. */
    private static void setPlane(float[] plane, float[] clip, int axis, float sign) {
        for (int c = 0; c < 4; c++) {
            plane[c] = clip[c * 4 + 3] + sign * clip[c * 4 + axis];
        }
        float length = (float) Math.sqrt(plane[0] * plane[0] + plane[1] * plane[1] + plane[2] * plane[2]);
        if (length > 0.0F) {
            for (int c = 0; c < 4; c++) {
                plane[c] /= length;
            }
        }
    }
}
