package fgm;

/** What an editor's state is handed back as, to the window that shows it. */
public interface EditorCallback {
}
