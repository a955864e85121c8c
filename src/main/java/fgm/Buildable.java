package fgm;

/**
 * Something that builds a model's pose (a {@link ModelPartFactory}); nothing asks one through this
 * type yet.
 */
public interface Buildable {
}
