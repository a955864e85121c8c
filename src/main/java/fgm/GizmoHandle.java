package fgm;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import gui.Transform;

/**
 * A model placed in the editor that the transform gizmo moves: the name of its model config and
 * its transform. A drag runs between {@link GizmoSession#begin} and {@link #end}.
 */
public class GizmoHandle extends Transform {
    private final String name;

    public GizmoHandle(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Where the gizmo's axes start: the placed position. */
    public Vector3f getOrigin() {
        return new Vector3f(positionX + offsetX, positionY, positionZ + offsetZ);
    }

    public Matrix4f getTransform() {
        return getMatrix();
    }

    /** Ends the drag this handle is in. */
    public void end() {
        GizmoSession.end(this);
    }
}
