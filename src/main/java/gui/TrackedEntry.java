package gui;

/**
 * An entry whose value a DirtyTracker tracks (DirtyMarker marks the value dirty).
 */
public class TrackedEntry {
    public Object value;
}
