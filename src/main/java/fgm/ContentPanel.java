package fgm;

import lombok.Data;

/** The area of a menu page its content is shown in (reference units), and whether it shows. */
@Data
public class ContentPanel {
    private float x;
    private float y;
    private float width;
    private float height;
    private boolean visible;
}
