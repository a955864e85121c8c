package fgm;

import org.joml.Matrix4f;

/** The drag in progress: the handle being dragged and its transform when the drag began. */
public class GizmoSession {
    public static GizmoHandle active;
    public static Matrix4f startTransform;

    public static void begin(GizmoHandle handle) {
        active = handle;
        startTransform = handle.getTransform();
    }

    public static void end(GizmoHandle handle) {
        if (active == handle) {
            active = null;
            startTransform = null;
        }
    }
}
