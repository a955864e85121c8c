package fgm;

/**
 * A stored stack, as CountedStack pairs it with a count; its users read no member of it.
 */
public class StoredStack {
}
