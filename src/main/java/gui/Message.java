package gui;

/**
 * The message a click produces, handed to a {@link ClickHandler}.
 */
public class Message {
}
