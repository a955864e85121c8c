package gui;

/**
 * A background an element is painted with: Background (one colour) and GradientBackground (two).
 */
public interface Paintable {
}
