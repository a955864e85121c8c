package fgm;

/**
 * Where a screen element is drawn.
 */
public class ElementLocation {
}
