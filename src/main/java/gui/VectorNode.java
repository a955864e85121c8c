/*
 * Holds an index, an origin vector, optional x and y coordinates and a link to a next node. It
 * also collects points and turns their sum into a unit direction. Coordinates start at -1, which
 * marks them as unset.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import org.lwjglx.util.vector.Vector3f;

public class VectorNode {

    /**
     * Because -1 means unset, a real coordinate of -1 cannot be told apart from no coordinate, and
     * hasCoordinates requires both x and y to differ from it.
     */
    private static final int UNSET = -1;

    private Vector3f origin;
    private int x = UNSET;
    private int y = UNSET;
    private VectorNode next = null;

    private int index;

    private List<Vector3f> points = new ArrayList<>();
    /**
     * normaliseSum adds into this vector and nothing resets it.
     */
    private Vector3f sum = new Vector3f(0, 0, 0);

    VectorNode(int index, Vector3f origin) {
        this.index = index;
        this.origin = origin;
    }

    void addPoint(Vector3f vector3f) {
        points.add(vector3f);
    }

    void normaliseSum() {
        if (points.isEmpty()) {
            return;
        }
        // Points are added onto the current sum without clearing it, so a second call adds them
        // again to the already normalised vector; for example, (1,0,0) and (0,1,0) sum to (1,1,0)
        // and normalise to about (0.707,0.707,0).
        for (Vector3f vector3f : points) {
            Vector3f.add(sum, vector3f, sum);
        }
        // A zero-length sum is left as (0,0,0) instead of being normalised, which would divide by
        // zero.
        if (sum.length() > 0) {
            sum.normalise();
        }
    }

    /**
     * Returns the field itself, so any change the caller makes alters this node's sum.
     */
    Vector3f getSum() {
        return sum;
    }

    public int getIndex() {
        return index;
    }

    public boolean hasCoordinates() {
        return x != UNSET && y != UNSET;
    }

    boolean matches(int x, int y) {
        return x == this.x && y == this.y;
    }

    void setX(int x) {
        this.x = x;
    }

    void setY(int y) {
        this.y = y;
    }

    public Vector3f getOrigin() {
        return origin;
    }

    int getX() {
        return x;
    }

    int getY() {
        return y;
    }

    VectorNode getNext() {
        return next;
    }

    void setNext(VectorNode next) {
        this.next = next;
    }
}
