package gui;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Where a thing stands and how it is turned, scaled and tinted: a position (with the x and z
 * offsets a gizmo drag sets from the point under the mouse), rotations in degrees, scales and a
 * colour (the tween of a UI node reads its channels).
 */
public class Transform implements Component {
    public float positionX, positionY, positionZ;
    public float offsetX, offsetZ;
    public float rotationX, rotationY, rotationZ;
    public float scaleX = 1, scaleY = 1, scaleZ = 1;
    protected float red = 1, green = 1, blue = 1, alpha = 1;

    /** The base position, without the offsets. */
    public Vector3f getPosition() {
        return new Vector3f(positionX, positionY, positionZ);
    }

    public void setPosition(float x, float y, float z) {
        positionX = x;
        positionY = y;
        positionZ = z;
    }

    /** Translation (position plus offsets), rotation about X, Y, Z, then scale. */
    public Matrix4f getMatrix() {
        return new Matrix4f()
                .translate(positionX + offsetX, positionY, positionZ + offsetZ)
                .rotateXYZ((float) Math.toRadians(rotationX), (float) Math.toRadians(rotationY),
                        (float) Math.toRadians(rotationZ))
                .scale(scaleX, scaleY, scaleZ);
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setColor(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
