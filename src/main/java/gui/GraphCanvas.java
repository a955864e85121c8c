/*
 * Holds the state of a renderable graph canvas: its slot and hover buttons, selected indices,
 * offsets and fade progress; it declares no methods, so other code reads and sets these fields.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import lombok.NonNull;

public class GraphCanvas implements Drawable {
    @NonNull
    private int count;
    @NonNull
    private Layout layout;

    public static Color NEUTRAL_COLOR = new Color(120, 120, 120, 255);
    public static Color ALERT_COLOR = new Color(153, 55, 55, 255);
    public static Color OK_COLOR = new Color(91, 119, 78, 255);

    FilterMode filterMode = FilterMode.ALL;

    List<SlotButton> slotButtons = new ArrayList<>();
    private List<HoverButton> hoverButtons = new ArrayList<>();
    public SlotButton activeButton;
    /**
     * Static, so every canvas shares one focused button, unlike the per-instance activeButton.
     */
    public static SlotButton focusedButton;

    float offsetX = 0;
    float offsetY = 0;

    List<Integer> selectedIndices = new ArrayList<>();
    private Task task;
    private Anchor anchor;
    private FGuiModalPart modalPart;

    public static ButtonStyle defaultStyle;
    public static Callback callback;

    /**
     * Static, so the flag is shared by all canvases; it starts false.
     */
    public static boolean locked = false;

    float fadeAmount = 0f;
    boolean finished = false;

}
