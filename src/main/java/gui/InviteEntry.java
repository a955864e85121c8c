package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * An entry of the FPDA's menu (ButtonListScreen): the button of the tab in its slot (its type).
 * Activating it shows that tab; the selected entry is the tab shown. state is marked dirty when
 * the team's data changes and the team tab must be rebuilt.
 */
public class InviteEntry extends GuiButton {
    public static final TabState state = new TabState();

    private final int type;
    private boolean selected;

    public InviteEntry(int type, int x, int y, int width, int height) {
        super(type, x, y, width, height, MenuTab.TITLES[type]);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Shows this entry's tab on the open FPDA. */
    public void activate() {
        if (Minecraft.getMinecraft().currentScreen instanceof ButtonListScreen) {
            ((ButtonListScreen) Minecraft.getMinecraft().currentScreen).setSlot(type, true);
        }
    }

    /** Whether a tab's content is stale and must be rebuilt. */
    public static class TabState {
        private boolean dirty;

        public boolean isDirty() {
            return dirty;
        }

        public void setDirty(boolean dirty) {
            this.dirty = dirty;
        }
    }
}
