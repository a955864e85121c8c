package gui;

/**
 * Something laid out on the screen by its bounds, as a Widget is: a component of a scene
 * {@link Entity}, which GuiUtil and LayoutEngine fetch by its class.
 */
public interface Layoutable extends Component {
}
