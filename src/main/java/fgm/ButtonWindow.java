/*
 * A renderable panel that keeps a button spec, an option list and a title, then lays out its
 * components; the colours, counters and other lists start at their field defaults.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;
import gui.ButtonSkin;
import gui.ButtonStyle;
import gui.Color2;
import gui.RgbaColor;

public class ButtonWindow extends Panel implements Renderable {
    ButtonSpec spec;
    private int height2;

    private Color2 frameColor;
    private Color2 secondColor;
    private Color2 thirdColor;
    private int slotCount = 0;
    private boolean wasShown = false;
    private boolean enabled = true;
    private List<ChoiceItem> choiceItems = new ArrayList<>();
    private List<ListEntry> listEntries = new ArrayList<>();
    /**
     * Unlike the other lists, this has no initializer, so it holds whatever the constructor
     * receives, including null.
     */
    private List<Option> options;
    private List<Row> rows = new ArrayList<>();

    ButtonStyle style;
    ButtonSkin skin;
    ButtonTheme theme;
    ButtonLayout layout;

    private RgbaColor textColor = new RgbaColor(153,
            153, 153, 0);
    private String title = "";

    public ButtonWindow(
            ButtonSpec spec,
            List<Option> options,
            String title
    ) {
        this.title = title;
        this.spec = spec;
        // The same list object is kept, not a copy, so later changes made by the caller show up
        // here.
        this.options = options;
        // Runs after title, spec and options are set, so layout sees them; field initializers
        // have already created the empty lists.
        layoutComponents();
    }
}
