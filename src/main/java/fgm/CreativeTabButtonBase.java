package fgm;

import net.minecraft.client.gui.GuiButton;

/**
 * Base of the creative inventory's tab buttons: a host button placed at its coordinates, or in a
 * row of tabs (CreativeTabButtonType, placed by its screen), optionally for one of the mod's tabs;
 * hovered while the mouse was over it when it was last drawn.
 */
public class CreativeTabButtonBase extends GuiButton {
    protected boolean hovered;
    protected CreativeTabButtonType buttonType;
    protected CreativeTabType tabType;

    public CreativeTabButtonBase(int id, int x, int y, String text) {
        super(id, x, y, text);
    }

    public CreativeTabButtonBase(int id, CreativeTabButtonType buttonType, String text) {
        super(id, 0, 0, text);
        this.buttonType = buttonType;
    }

    public CreativeTabButtonBase(int id, CreativeTabButtonType buttonType, String text, CreativeTabType tabType) {
        this(id, buttonType, text);
        this.tabType = tabType;
    }

    public CreativeTabButtonType getButtonType() {
        return buttonType;
    }

    public CreativeTabType getTabType() {
        return tabType;
    }
}
