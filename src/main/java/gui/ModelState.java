package gui;

import org.joml.Vector3f;

/**
 * Where a model is drawn relative to its entity: the offset its display entries and frames are
 * built from.
 */
public class ModelState {
    private final Vector3f offset = new Vector3f();

    public ModelState() {
    }

    public ModelState(float x, float y, float z) {
        offset.set(x, y, z);
    }

    public Vector3f getOffset() {
        return offset;
    }
}
