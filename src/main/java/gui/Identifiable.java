package gui;

/**
 * Something known by an id; two of them are the same thing when their ids are equal.
 */
public interface Identifiable {
    Object getId();
}
