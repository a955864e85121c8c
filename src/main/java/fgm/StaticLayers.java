package fgm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The static layers by name, queued by the collision thread when enabled. */
public final class StaticLayers {
    public static final Map<String, StaticLayer> entries = new ConcurrentHashMap<>();

    private StaticLayers() {
    }
}
