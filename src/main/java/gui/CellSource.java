package gui;

import net.minecraft.util.IIcon;

/**
 * Gives the icon a block face shows at a position; it is built on a default icon.
 */
public abstract class CellSource {
    protected final IIcon defaultCell;

    protected CellSource(IIcon defaultCell) {
        this.defaultCell = defaultCell;
    }

    public abstract IIcon getCellAt(int x, int y, int z, int side);
}
