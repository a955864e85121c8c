package gui;

import org.joml.Vector3d;

/**
 * One straight piece of a trail, from its head to its tail, drawn as a line of its thickness. It
 * fades from the tail towards the head over its life and is dropped when that has passed.
 */
public class TrailSegment {
    /** How many ticks a segment is seen. */
    public static final int LIFETIME = 20;

    public final Vector3d head;
    public final Vector3d tail;
    private final float thickness;
    private int age;

    public TrailSegment(Vector3d head, Vector3d tail, float thickness) {
        this.head = head;
        this.tail = tail;
        this.thickness = thickness;
    }

    public void tick() {
        age++;
    }

    public boolean isExpired() {
        return age >= LIFETIME;
    }

    public float getThickness() {
        return thickness;
    }

    /** How much of the line is left at the head end: all of it while the segment lives. */
    public float getHead() {
        return 1.0F;
    }

    /** How much of the line has faded away from the tail end, from 0 when made to 1 at the end of its life. */
    public float getTail() {
        return Math.min(1.0F, age / (float) LIFETIME);
    }
}
