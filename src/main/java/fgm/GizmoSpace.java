package fgm;

/**
 * The space a transform gizmo moves in: the keyframe's own axes (local) or the world's; reset goes
 * back to the world's.
 */
public class GizmoSpace {
    private boolean local;

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void reset() {
        local = false;
    }
}
