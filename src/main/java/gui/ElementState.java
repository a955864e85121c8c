package gui;

/**
 * The state an ElementEvent carries; no member of it is called.
 */
public class ElementState {
}
