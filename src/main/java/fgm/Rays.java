package fgm;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3d;
import org.joml.Vector4f;

import gui.Widget;

public class Rays {

    // You should pass your view matrix for accurate mouse picking
    public static Matrix4f viewMatrix = new Matrix4f();
    /**
     * Shared by every call and every thread, and only read here, so set both before picking.
     */
    public static Quaternionf viewRotation = new Quaternionf();

    public static Ray screenToRay(double mouseX, double mouseY,
                                  Camera camera, Widget viewport, double distance) {
        // Convert mouse to viewport space
        double vx = mouseX - viewport.getMinX();
        double vy = mouseY - viewport.getMinY();
        double vw = viewport.getMaxX() - viewport.getMinX();
        // A zero width or height divides by zero and gives a non-finite direction.
        double vh = viewport.getMaxY() - viewport.getMinY();

        // NDC coordinates (-1 to 1)
        float ndcX = (float)((2.0 * vx / vw) - 1.0);
        // The top edge maps to 1 and the bottom to -1; with vh 600, vy 150 gives 0.5.
        float ndcY = (float)(1.0 - (2.0 * vy / vh)); // Flip Y
        float ndcZ = -1.0f;

        // Clip space
        Vector4f clipSpace = new Vector4f(ndcX, ndcY, ndcZ, 1.0f);

        // Eye space (invert view)
        Matrix4f invViewMat = new Matrix4f(viewMatrix).invert();

        Vector4f eyeSpace = new Vector4f(clipSpace).mul(invViewMat);
        // Setting z to -1 and w to 0 makes this a forward direction rather than a point, so
        // translation no longer applies.
        eyeSpace.z = -1.0f;
        eyeSpace.w = 0.0f;

        // Worldspace direction
        Quaternionf invViewRotation = new Quaternionf(viewRotation).conjugate();

        // For a unit quaternion the conjugate is its inverse, taking the direction into world
        // space.
        Vector4f eyeSpaceRot = new Vector4f(eyeSpace).rotate(invViewRotation);
        Vector3d rayDirection = new Vector3d(eyeSpaceRot.x,eyeSpaceRot.y, eyeSpaceRot.z).normalize();

        // Ray origin and direction
        // Ray origin is camera position in world space
        Vector3d rayOrigin = new Vector3d(camera.x, camera.y, camera.z);

        // The end lies distance units along the unit direction; distance 100 ends 100 units from
        // the camera.
        Vector3d rayEnd = new Vector3d(rayOrigin).add(new Vector3d(rayDirection).mul(distance));

        return new Ray(rayOrigin, rayEnd, rayDirection);
    }

// Alternative without ViewPort.
    public static Ray screenToRay(double mouseX, double mouseY, Camera camera, int screenWidth, int screenHeight, double distance) {
        // NDC coordinates (-1 to 1)
        float ndcX = (float)((2.0 * mouseX / screenWidth) - 1.0);
        float ndcY = (float)(1.0 - (2.0 * mouseY / screenHeight)); // Flip Y
        float ndcZ = -1.0f;

        // Clip space
        Vector4f clipSpace = new Vector4f(ndcX, ndcY, ndcZ, 1.0f);

        // Eye space (invert view)
        Matrix4f invViewMat = new Matrix4f(viewMatrix).invert();

        Vector4f eyeSpace = new Vector4f(clipSpace).mul(invViewMat);
        eyeSpace.z = -1.0f;
        eyeSpace.w = 0.0f;

        // Worldspace direction
        Quaternionf invViewRotation = new Quaternionf(viewRotation).conjugate();

        Vector4f eyeSpaceRot = new Vector4f(eyeSpace).rotate(invViewRotation);
        Vector3d rayDirection = new Vector3d(eyeSpaceRot.x,eyeSpaceRot.y, eyeSpaceRot.z).normalize();

        // Ray origin and direction
        // Ray origin is camera position in world space
        Vector3d rayOrigin = new Vector3d(camera.x, camera.y, camera.z);

        Vector3d rayEnd = new Vector3d(rayOrigin).add(new Vector3d(rayDirection).mul(distance));

        return new Ray(rayOrigin, rayEnd, rayDirection);
    }
}
