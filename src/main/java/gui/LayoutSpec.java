package gui;

/**
 * What a Layout is: its direction, spacing, inset, alignment and scrolling.
 */
public interface LayoutSpec extends Component {
}
