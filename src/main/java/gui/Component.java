package gui;

/**
 * A part of a scene entity ({@link Entity}): an entity keeps one component per class and makes
 * new ones through their no-argument constructor.
 */
public interface Component {
}
