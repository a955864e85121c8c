package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The shapes a sweep (SweepHelper) casts against besides the blocks and entities.
 */
public final class ColliderRegistry {
    private static final List<OffsetConvexHullShape> colliders = new ArrayList<>();

    private ColliderRegistry() {
    }

    public static void register(OffsetConvexHullShape collider) {
        colliders.add(collider);
    }

    public static List<OffsetConvexHullShape> getColliders() {
        return colliders;
    }
}
