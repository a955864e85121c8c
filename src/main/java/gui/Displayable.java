package gui;

/**
 * Something drawn on screen from its own settings, as a Text is: a part of a scene entity.
 */
public interface Displayable extends Component {
}
