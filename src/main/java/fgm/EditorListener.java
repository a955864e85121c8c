package fgm;

/** A screen that hosts an editor and is told of its edits. */
public interface EditorListener {
}
