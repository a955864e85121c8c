package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The boxes BoxEspRenderer outlines through walls while it is enabled.
 */
public class EspBoxes {
    public static final List<BoxEspRenderer> boxes = new ArrayList<>();
}
