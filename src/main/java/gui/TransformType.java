package gui;

/**
 * Declaration order fixes ordinal() and values() order, so reordering changes both.
 */
public enum TransformType {
   POSITION,
   ROTATION,
   SCALE,
   /** No transform: the gizmo is off. */
   NONE
}
