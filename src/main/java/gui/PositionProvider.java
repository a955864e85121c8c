package gui;

/**
 * Places something within given dimensions (ButtonPositioner: a button's height).
 */
public interface PositionProvider {

    Position getPosition(Dimensions dimensions);
}
