package gui;

/**
 * The editor's session: the state of the item being edited (null while none is), which the undo
 * history records and restores.
 */
public class EditorSession {
    public static ItemStackState defaultEntry;
}
