package gui;

/**
 * The element an ElementEvent comes from; no member of it is called.
 */
public interface ElementSource {
}
