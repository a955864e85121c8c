package gui;

import fgm.FGuiAuctionTooltip;
import lombok.Getter;

/**
 * The expedition screen's squad panel (ExpeditionScreen) under the names that screen calls it by:
 * ExpeditionScreen2 (its rows of the squad or the missions, the edit and leave
 * buttons and the leave dialog), with the tooltip the screen draws last.
 */
public class ExpeditionPanel extends ExpeditionScreen2 {
    /** A tooltip a part of the panel shows; the expedition screen draws it last, over everything. */
    public static FGuiAuctionTooltip activeTooltip;

    @Getter
    private ButtonListScreen base;

    public ExpeditionPanel(int x, int y) {
        super(x, y);
    }

    /** The FPDA it is shown in: the panel builds its rows there. */
    public void setBase(ButtonListScreen base) {
        this.base = base;
        setSelectedSlot(base);
    }

    public void render(int mouseX, int mouseY, int selectedSlot) {
        onDraw(mouseX, mouseY, selectedSlot);
    }

    /** The page lost focus: the leave dialog closes and the tooltip goes. */
    public void onBlur() {
        setBackgroundPanel();
        activeTooltip = null;
    }

    /** The screen changed size: the dialog and the tooltip, laid out for the old size, go. */
    public void onResize() {
        setSlotIndex();
        activeTooltip = null;
    }
}
