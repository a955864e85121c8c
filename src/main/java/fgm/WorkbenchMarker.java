package fgm;

import org.joml.Vector3f;

/**
 * A workbench's marker in the world (ModelRegistry): the workbench's id (x) and its slot (y), where
 * the marker stands, its offset from there and the height its icon is drawn at.
 */
public class WorkbenchMarker {
    private final int x;
    private final int y;
    private final Vector3f basePosition;
    public double offsetX;
    public double offsetY;
    public double offsetZ;
    public double markerY;

    public WorkbenchMarker(int x, int y, Vector3f basePosition) {
        this.x = x;
        this.y = y;
        this.basePosition = basePosition;
        this.markerY = basePosition.y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /** A copy of where it stands (the caller may move it). */
    public Vector3f getBasePosition() {
        return new Vector3f(basePosition);
    }

    public double getDistance(Vector3f from) {
        return basePosition.distance(from);
    }
}
