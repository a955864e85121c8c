package gui;

/**
 * The kind of a spawned entity (EntityBase); no member of it is called.
 */
public interface EntityKind {
}
