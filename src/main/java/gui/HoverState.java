package gui;

/** What the mouse is over in the open gizmo editor (set each frame by GizmoImgui); null: nothing. */
public class HoverState {
    public static HoverTarget hoveredRegion;
}
