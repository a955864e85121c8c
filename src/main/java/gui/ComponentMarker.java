package gui;

/**
 * Marks a component type of the scene entities; it adds no members.
 */
public interface ComponentMarker {
}
