package gui;

/** The colours the outline renderer draws with: the stencil mask's (never seen) and an entity's outline. */
public final class OutlineColors {
    public static final Color STENCIL = new Color(1.0, 1.0, 1.0, 1.0);
    public static final Color OUTLINE = new Color(1.0, 0.0, 0.0, 1.0);
    /** The bounds of the model the gizmo moves, and of the other models placed beside it. */
    public static final Color ACTIVE = new Color(1.0, 1.0, 0.0, 1.0);
    public static final Color INACTIVE = new Color(1.0, 1.0, 1.0, 1.0);

    private OutlineColors() {
    }
}
