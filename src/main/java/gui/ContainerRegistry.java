package gui;

import java.util.HashMap;
import java.util.Map;

/** The containers worn on the back (gui/ContainerItem), by container id. */
public final class ContainerRegistry {
    public static final Map<String, ContainerData> containers = new HashMap<>();

    private ContainerRegistry() {
    }
}
