package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** A line of a tooltip: its text and the colour it is drawn in. */
@Getter
@AllArgsConstructor
public class TooltipLine {
    private final String text;
    private final RgbaColor color;
}
