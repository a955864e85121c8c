package fgm;

import gui.BlockLookup;

/** A slot of a workbench: the block place it stands at (null for a slot not placed yet). */
public class WorkbenchSlot {
    private BlockLookup.Place pos;

    public WorkbenchSlot() {
    }

    public WorkbenchSlot(BlockLookup.Place pos) {
        this.pos = pos;
    }

    public BlockLookup.Place getPos() {
        return pos;
    }
}
