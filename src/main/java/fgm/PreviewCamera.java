package fgm;

import org.joml.AxisAngle4f;
import org.joml.Quaternionf;
import org.lwjglx.opengl.GL11;

/** The GL camera a schematic preview sets up: its mode, then moved and turned in steps on the GL matrix. */
public class PreviewCamera {
    public static final PreviewCamera instance = new PreviewCamera();

    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public void translate(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    public void rotate(Quaternionf rotation) {
        AxisAngle4f axis = new AxisAngle4f().set(rotation);
        if (axis.angle != 0.0F) {
            GL11.glRotatef((float) Math.toDegrees(axis.angle), axis.x, axis.y, axis.z);
        }
    }

    /** The steps are in the matrix already: nothing is left to apply. */
    public void update() {
    }
}
