package gui;

/**
 * An entry kept by its type (RegistryNode keeps one list per type, by the type's ordinal, below 6);
 * gui.Entry is the hash map node of another shape.
 */
public interface TypedEntry {
  Enum<?> getType();
}
