package gui;

/**
 * One of the descriptions a {@link LayoutProvider} arranges elements for; only their number counts.
 */
public interface LayoutDescription {
}
