package fgm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The static body kinds by name, queued by the collision thread when not disabled. */
public final class StaticBodyKinds {
    public static final Map<String, StaticBodyKind> kinds = new ConcurrentHashMap<>();

    private StaticBodyKinds() {
    }
}
