package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok builds accessors and both constructors; the all-args constructor takes the fields in
 * declared order.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class DialogButton {

    private int buttonId;

    private String label;

    private int width;

    private int height;

    /** Where a ConfirmDialog places it, in design units. */
    private int x;

    private int y;

    private RgbaColor color;

    private RgbaColor hoverColor;

    /** The size it is drawn at, as a factor, and while the mouse is over it. */
    private float scale = 1.0F;

    private float hoverScale = 1.0F;

    /** The colour of its label. */
    private RgbaColor fontColor;

}
