/*
 * Builds the client-side list of item stat rows, keeping only items with a nonzero value in their
 * own entry or in the used or depleted stat for the same item id. The header draws three column
 * boxes and shifts the one matching actionSlot. Each row draws the item icon followed by three
 * centred values. Column labels come from getStatLabel, and StatsSortListener is attached once the
 * list is filled.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

@SideOnly(Side.CLIENT)
class StatsSlotList extends StatsSlotBase
{
    private static final String CLASS_ID = "CL_00000727";
    /**
     * Kept as a StatsGui so rows and header can call drawRect, drawItemStack and read
     * statsDisplay.
     */
    final StatsGui owner;

    public StatsSlotList(final StatsGui gui) {
        super(gui);
        this.owner = gui;
        this.stats = new ArrayList<StatEntry>();
        // Keep only entries that have at least one recorded value
        for (final StatEntry entry : (List<StatEntry>) Stats.itemStats) {
            boolean hasValue = false;
            // The id indexes the usedStats and depletedStats arrays, whose slots can be null, so
            // each is null-checked before its value is read; the first nonzero value found
            // short-circuits the rest.
            final int id = Item2.getIdFromBlock(entry.getItem());
            if (gui.statsDisplay.getValue(entry) > 0) {
                hasValue = true;
            }
            else if (Stats.usedStats[id] != null && gui.statsDisplay.getValue(Stats.usedStats[id]) > 0) {
                hasValue = true;
            }
            else if (Stats.depletedStats[id] != null && gui.statsDisplay.getValue(Stats.depletedStats[id]) > 0) {
                hasValue = true;
            }
            if (hasValue) {
                this.stats.add(entry);
            }
        }
        // Assigned only after stats has been filled.
        this.ModalFlag = new StatsSortListener(this, gui);
    }

    @Override
    protected void drawListHeader(final int x, final int y, final Geometry tessellator) {
        super.drawListHeader(x, y, tessellator);
        // The box for the column equal to actionSlot is drawn one pixel right and down; for
        // actionSlot 0 the 72-wide box moves from (x+97, y+1) to (x+98, y+2).
        if (this.actionSlot == 0) {
            this.owner.drawRect(x + 115 - 18 + 1, y + 1 + 1, 72, 18);
        }
        else {
            this.owner.drawRect(x + 115 - 18, y + 1, 72, 18);
        }
        if (this.actionSlot == 1) {
            this.owner.drawRect(x + 165 - 18 + 1, y + 1 + 1, 18, 18);
        }
        else {
            this.owner.drawRect(x + 165 - 18, y + 1, 18, 18);
        }
        if (this.actionSlot == 2) {
            this.owner.drawRect(x + 215 - 18 + 1, y + 1 + 1, 36, 18);
        }
        else {
            this.owner.drawRect(x + 215 - 18, y + 1, 36, 18);
        }
    }

    @Override
    protected void drawSlot(final int index, final int x, final int y, final int height, final Geometry tessellator, final int mouseX, final int mouseY) {
        final StatEntry entry = this.getStat(index);
        final Item2 item = entry.getItem();
        this.owner.drawItemStack(x + 40, y, item);
        final int id = Item2.getIdFromBlock(item);
        // Values sit at x+115 (used), x+165 (depleted) and x+215 (the entry itself); the last flag
        // is true on even rows, so rows 0 and 2 get true and row 1 false.
        this.drawCenteredString(Stats.usedStats[id], x + 115, y, index % 2 == 0);
        this.drawCenteredString(Stats.depletedStats[id], x + 165, y, index % 2 == 0);
        this.drawCenteredString(entry, x + 215, y, index % 2 == 0);
    }

    @Override
    protected String getStatLabel(final int column) {
        // Column 1 maps to "stat.crafted", column 2 to "stat.used", and any other value, including
        // 0, to "stat.depleted".
        return (column == 1) ? "stat.crafted" : ((column == 2) ? "stat.used" : "stat.depleted");
    }
}
