package fgm;

import lombok.Data;

/** The area a menu screen lays a long entry's text out in (reference units), with its padding and spacing. */
@Data
public class PanelLayout {
    private float x;
    private float y;
    private float width;
    private float height;
    private float padding;
    private float spacing;
}
