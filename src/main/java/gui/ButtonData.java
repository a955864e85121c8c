package gui;

/** The data a button was pressed with, handed on in its ButtonPressEvent. */
public class ButtonData {
}
