package gui;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the values marked dirty since they were last handled (DirtyMarker adds them).
 */
public class DirtyTracker {
    public final Set<Object> dirty = new HashSet<Object>();

    /** The tracker of shader programs whose uniforms changed. */
    public static final DirtyTracker PROGRAMS = new DirtyTracker();

    public static void markDirty(Object program) {
        PROGRAMS.dirty.add(program);
    }
}
