package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * A button entity whose last child is its head: while it is active or hovered, the pointer over
 * the head sets it hovered and the entity pressed.
 */
@Getter
@Setter
public class HoverToggle implements Component {
    private boolean active;
    private boolean hovered;
}
