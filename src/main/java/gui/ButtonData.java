package gui;

/** The data a button was pressed with, handed on in its ButtonPressEvent. */
public class ButtonData {

    /** What the button carries: an action button's model (ButtonModel). */
    public Object model;
}
