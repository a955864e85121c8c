package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;

/**
 * A page of dropdowns (GuiDropdown) on an FPDA screen: its dropdowns in order, their choices, how
 * far the page has scrolled (the offset's width, in pixels), the button that shows the picked
 * option, and the buttons it adds to its screen.
 */
public class DropdownPanel {
    private final ButtonListScreen screen;
    private final DropdownSettings settings = new DropdownSettings();
    private final List<GuiButton> buttonList = new ArrayList<GuiButton>();
    private final Size scrollOffset = new Size(0, 0);
    private final DropdownToggle dropdown;

    public DropdownPanel(ButtonListScreen screen, DropdownToggle dropdown) {
        this.screen = screen;
        this.dropdown = dropdown;
    }

    public ButtonListScreen getScreen() {
        return screen;
    }

    public DropdownSettings getSettings() {
        return settings;
    }

    /** The page's dropdowns, top to bottom. */
    public List<GuiButton> getButtonList() {
        return buttonList;
    }

    public Size getScrollOffset() {
        return scrollOffset;
    }

    public DropdownToggle getDropdown() {
        return dropdown;
    }

    /** Adds the button to the page's screen. */
    public void addButton(GuiButton button) {
        screen.getButtonList().add(button);
    }
}
