/*
 * Lists three kinds of shape; the enum carries no fields or behaviour.
 */
package gui;

public enum ShapeType {
    CYLINDER,
    CUBOID,
    ROTATE_RECTANGLE
}
