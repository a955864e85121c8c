/*
 * Mutable screen state: the class-level Lombok @Setter gives every field a setter, while only the
 * fields marked @Getter can be read back.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import gui.Anchor;
import gui.Button;
import gui.ClientClan;
import gui.Mode;
import gui.Size;

/**
 * Data object holding the state of a screen.
 */
@Setter
public class ScreenState implements StateHolder {

    /**
     * This field and the next four have a setter but no getter, so code outside the class can
     * write them but cannot read them.
     */
    private ClientClan clan;

    private int selectedIndex = 0;

    private int scrollOffset = 0;

    private boolean pending;

    private boolean visible = true;

    @Getter
    private boolean buttonTextTwo = false;

    @Getter
    private Mode mode;

    @Getter
    private Vec2 origin;

    @Getter
    Anchor anchor;

    @Getter
    int rowHeight;
    @Getter
    int columnCount;
    @Getter
    Size size;

    /**
     * Starts as an empty list rather than null, but the generated setter can replace it with
     * another list or with null.
     */
    @Getter
    private List<Entry> entries = new ArrayList<>();

    @Getter
    private List<Button> buttons = new ArrayList<>();

    @Getter
    private List<Tab> tabs = new ArrayList<>();

    @Getter
    String caption = "0";
}
