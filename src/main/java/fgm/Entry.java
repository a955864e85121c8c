package fgm;

/** An entry of the editor's shared state; nothing reads one yet. */
public class Entry {
}
