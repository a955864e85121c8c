package fgm;

import net.minecraft.inventory.Container;

/**
 * A view over its parent container; fgm.TabPage is one.
 */
public class View {
    public final Container parent;

    public View(Container parent) {
        this.parent = parent;
    }
}
