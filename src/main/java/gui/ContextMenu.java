package gui;

import java.util.ArrayList;
import java.util.List;

/** The context menu of gui/NpcFractionScreen: its entries' labels at a position. */
public class ContextMenu {
    public int x;
    public int y;
    public final List<String> entries = new ArrayList<String>();

    public ContextMenu(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
