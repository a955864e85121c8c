package gui;

/**
 * The kind a thing is sorted under: NONE for none, OTHER where no other kind is given.
 */
public enum Kind {
    NONE, OTHER
}
