package fgm;

/**
 * The kind of an agent (a companion).
 */
public enum Kind {
    Companion
}
