package gui;

/**
 * Picks the elements for a row of descriptions ({@link RepeatingArrayBuilder}: a head, as many
 * whole bodies as fit, a tail).
 */
public interface LayoutProvider {

    LayoutElement[] arrange(LayoutDescription[] descriptions);
}
