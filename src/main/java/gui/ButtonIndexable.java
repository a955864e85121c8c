package gui;

/**
 * An event that carries the id of the button it came with (ButtonIndexed, IdentifiedButton; their
 * Lombok getters implement it).
 */
public interface ButtonIndexable {

    int getButtonId();
}
