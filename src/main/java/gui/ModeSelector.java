package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * The clan list's area on the clan list screen: where it stands, how large it is, the smallest and
 * largest it may be while it scrolls, and the height of its content (spacing).
 */
@Getter
@Setter
public class ModeSelector {
    private boolean enabled;
    private float x;
    private float y;
    private float width;
    private float height;
    private float minWidth;
    private float minHeight;
    private float maxWidth;
    private float maxHeight;
    private float spacing;
}
