package fgm;

import java.util.ArrayList;
import java.util.List;

import gui.DecorationRayTraceResult;

/**
 * The workbench markers of the decor the player looks at: clear(result) starts over for a new
 * hit, and the markers registered for it are its entries.
 */
public final class ModelRegistry {
    private static final List<WorkbenchMarker> entries = new ArrayList<WorkbenchMarker>();
    private static DecorationRayTraceResult current;

    private ModelRegistry() {
    }

    /** The decor the player points at now (its ray trace), or null; set by the decor's ray trace. */
    public static DecorationRayTraceResult hovered;

    public static DecorationRayTraceResult getHovered() {
        return hovered;
    }

    public static void clear(DecorationRayTraceResult result) {
        if (result != current) {
            entries.clear();
            current = result;
        }
    }

    public static void add(WorkbenchMarker marker) {
        entries.add(marker);
    }

    public static List<WorkbenchMarker> getEntries() {
        return entries;
    }
}
