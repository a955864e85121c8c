package fgm;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

/**
 * The entries the collision thread queries, in the order they were added. Every member holds the
 * queue's monitor, so it can be filled and queried from different threads.
 */
public class SafeQueue<T extends SafeQueue.Entry> {

    /** Something with a box the queries test. */
    public interface Entry {
        Aabb getBounds();
    }

    private final List<T> entries = new ArrayList<>();

    public synchronized void add(T entry) {
        entries.add(entry);
    }

    public synchronized void clear() {
        entries.clear();
    }

    /** Adds to out every entry whose box overlaps the bounds. */
    public synchronized void collect(Aabb bounds, List<? super T> out) {
        for (T entry : entries) {
            Aabb box = entry.getBounds();
            if (box != null && box.intersects(bounds))
                out.add(entry);
        }
    }

    /** Adds to out every entry whose box the segment from start to end passes through. */
    public synchronized void collide(Vector3f start, Vector3f end, List<? super T> out) {
        for (T entry : entries) {
            Aabb box = entry.getBounds();
            if (box != null && box.intersectsSegment(start, end))
                out.add(entry);
        }
    }
}
