package fgm;

import net.minecraft.util.ResourceLocation;

import gui.BaseGui;

/**
 * A menu screen with side tabs (a gui.BaseGui): a click on a tab makes it the clicked tab and
 * runs onAction, which picks the screen's pending action; clickHandled is the screen's latch of a
 * handled press.
 */
public class MenuScreen extends BaseGui {
    protected boolean clickHandled;
    /** What the screen does next, as its tabs chose it. */
    protected int pendingAction;

    public MenuScreen() {
    }

    /** A menu screen opened on that tab. */
    public MenuScreen(int tab) {
        this.clickedTab = tab;
        this.pendingAction = tab;
    }

    /** Runs after a tab is clicked, with clickedTab set to its id. */
    protected void onAction() {
    }

    @Override
    protected void applyAction() {
        onAction();
    }

    /** Draws the tab (see BaseGui.drawTab). */
    public void drawSlot(int id, int offsetX, int offsetY, ResourceLocation slot, ResourceLocation icon, int mouseX, int mouseY) {
        drawTab(id, offsetX, offsetY, slot, icon, mouseX, mouseY);
    }
}
