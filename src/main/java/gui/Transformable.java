package gui;

/**
 * A value a Transformer maps to another value of the same kind.
 */
public interface Transformable {
}
