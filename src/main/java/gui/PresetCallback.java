package gui;

/**
 * Kept by PresetRegistry per UUID; no member of it is called.
 */
public interface PresetCallback {
}
