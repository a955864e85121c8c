/*
 * Mutable holder of min, max and center coordinates; epsilon defaults to the smallest positive
 * float.
 */
package gui;

public class BoundsValues {
    public float minX;
    public float minY;
    public float minZ;
    public float maxX;
    public float maxY;
    public float maxZ;
    public float centerX;
    public float centerY;
    public float centerZ;
    public float epsilon = Float.MIN_VALUE;
}
