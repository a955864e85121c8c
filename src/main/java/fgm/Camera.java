package fgm;

/**
 * The camera's position in world space.
 */
public class Camera {
    public double x;
    public double y;
    public double z;
}
