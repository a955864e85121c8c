package fgm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;

/** A scrolling column of a menu page: the buttons in it, top to bottom. */
public class ScrollingMenu {
    private final List<GuiButton> buttonList = new ArrayList<GuiButton>();

    public List<GuiButton> getButtonList() {
        return buttonList;
    }
}
