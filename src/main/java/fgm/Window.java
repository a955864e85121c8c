package fgm;

/** An editor window that the editor's shared state may hold; nothing reads one yet. */
public class Window {
}
