package gui;

/**
 * The pose editor's gizmo over one weapon's animation data: it gives the clip (bone node) of a
 * name that the gizmo edits.
 */
public class GizmoRenderer2 {
    private final WeaponAnimationData data;

    public GizmoRenderer2(WeaponAnimationData data) {
        this.data = data;
    }

    /** The clip of that name, or null. */
    public AnimationClip getBoneNode(String name) {
        return data == null ? null : data.getClip(name);
    }
}
