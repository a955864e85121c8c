package fgm;

import java.util.HashMap;
import java.util.Map;

/**
 * The synced object groups the client keeps, by the key the server sent each under.
 */
public class ClientObjectCache {
    public static final Map<String, ObjectGroup> groups = new HashMap<>();
}
