package fgm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The shape layers by name, that the collision thread builds its node queue from. */
public final class ShapeLayers {
    public static final Map<String, ShapeLayer> layers = new ConcurrentHashMap<>();

    private ShapeLayers() {
    }
}
