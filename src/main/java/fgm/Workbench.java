package fgm;

import org.joml.Vector3f;

/** A workbench of the world: its id and where it stands. */
public class Workbench {
    private final int id;
    private final Vector3f origin;

    public Workbench(int id, Vector3f origin) {
        this.id = id;
        this.origin = origin;
    }

    public int getId() {
        return id;
    }

    public Vector3f getOrigin() {
        return origin;
    }
}
