package fgm;

/**
 * The camera's position in world space.
 */
public class Camera {
    public double x;
    public double y;
    public double z;
    /** How far the camera culls, in blocks, and the render state it culls with. */
    public int renderDistance;
    public RenderState state;

    public Camera() {
    }

    public Camera(int renderDistance, RenderState state) {
        this.renderDistance = renderDistance;
        this.state = state;
    }

    /** Whether the camera stands inside the block at x, y, z. */
    public boolean isCubeInside(int x, int y, int z) {
        return (int) Math.floor(this.x) == x && (int) Math.floor(this.y) == y && (int) Math.floor(this.z) == z;
    }
}
