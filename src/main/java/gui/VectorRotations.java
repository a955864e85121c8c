/*
 * Static helpers that change a Vector3f in place: single-axis rotations in radians, translation,
 * per-axis scaling, a combined rotation in degrees, and a quaternion turn about a pivot that also
 * updates an orientation. The degree-based rotation returns a new pair, and the combined rotation
 * feeds each result into the next.
 */
package gui;

import org.lwjglx.util.vector.Quaternion;
import org.lwjglx.util.vector.Vector3f;

public class VectorRotations {
    public static void rotateZ(Vector3f vector, double theta) {
        // New x goes to a temporary because the y formula still needs the old x; rotating (1,0,0)
        // by pi/2 gives (0,1,0).
        float previousX = (float) (vector.x * Math.cos(theta) - vector.y * Math.sin(theta));
        vector.y = (float) (vector.x * Math.sin(theta) + vector.y * Math.cos(theta));
        vector.x = previousX;
    }

    public static void rotateY(Vector3f vector, double theta) {
        // Rotating (1,0,0) by pi/2 here gives (0,0,-1).
        float previousX = (float) (vector.x * Math.cos(theta) + vector.z * Math.sin(theta));
        vector.z = (float) (-vector.x * Math.sin(theta) + vector.z * Math.cos(theta));
        vector.x = previousX;
    }

    public static void rotateX(Vector3f vector, double theta) {
        float previousY = (float) (vector.y * Math.cos(theta) - vector.z * Math.sin(theta));
        vector.z = (float) (vector.y * Math.sin(theta) + vector.z * Math.cos(theta));
        vector.y = previousY;
    }

    public static void translate(Vector3f vector, float x, float y, float z) {
        vector.x += x;
        vector.y += y;
        vector.z += z;
    }

    public static void scale(Vector3f vector, float scaleX, float scaleY, float scaleZ) {
        vector.x *= scaleX;
        vector.y *= scaleY;
        vector.z *= scaleZ;
    }

    public static float[] rotateVector2(float firstAxis, float secondAxis, float rot) {
        float previousAxis1 = firstAxis;
        // rot is in degrees, and cos(-r) equals cos r, so the first axis becomes a·cos r + b·sin r
        // and the second becomes -a·sin r + b·cos r; (1,0) by 90 gives (0,-1).
        firstAxis = (float) (firstAxis * Math.cos(-rot * Math.PI / 180.0) + secondAxis * Math.sin(rot * Math.PI / 180.0));
        secondAxis = (float) (previousAxis1 * Math.sin(-rot * Math.PI / 180.0) + secondAxis * Math.cos(rot * Math.PI / 180.0));

        return new float[]{firstAxis, secondAxis};
    }

    public static void rotateAll(Vector3f vector, float xRot, float yRot, float zRot) {
        // The order is Z on (x,y), then Y on (x,z), then X on (z,y), each step using the already
        // rotated values.
        float[] rot = rotateVector2(vector.x, vector.y, zRot);
        vector.x = rot[0];
        vector.y = rot[1];
        rot = rotateVector2(vector.x, vector.z, yRot);
        vector.x = rot[0];
        vector.z = rot[1];
        rot = rotateVector2(vector.z, vector.y, xRot);
        vector.z = rot[0];
        vector.y = rot[1];
    }

    @SuppressWarnings("deprecation")
    public static void rotateAround(Vector3f position, Quaternion rotation, Vector3f pivot, Vector3f rotationAxis,
                                    final float rotationAngle) {
        // The same quaternion moves the point about pivot and then turns the orientation in
        // rotation.
        final Quaternion localRotation = QuaternionUtils.fromAxisAngle(rotationAngle, rotationAxis);
    
        // Set position:
        final Vector3f positionRelativeToPivot = position.translate(-pivot.x, -pivot.y, -pivot.z);
        // translate shifts position itself and returns it, so the offset from the pivot lives in
        // position until the lines below overwrite it.
        final Vector3f rotatedPosition = QuaternionUtils.transform(localRotation, positionRelativeToPivot);
        // The rotated offset is added back to the pivot.
        position.x = pivot.x + rotatedPosition.x;
        position.y = pivot.y + rotatedPosition.y;
        position.z = pivot.z + rotatedPosition.z;
    
        // Set rotation:
        final Quaternion inverseRotation = QuaternionUtils.conjugate(new Quaternion(rotation));
        // Writes rotation * (inverse * local * rotation) back into rotation itself.
        Quaternion.mul(rotation, Quaternion.mul(Quaternion.mul(inverseRotation, localRotation, null), rotation, null),
                rotation);
    }
}
