package gui;

/**
 * The kind of entries an EntryCache holds (the server is asked to flush them by it); no line of
 * the mod names one yet.
 */
public enum EntryKind {
    ;
}
