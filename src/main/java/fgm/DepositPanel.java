package fgm;

/** the deposit panel of a menu screen (GuiMenuScreen): shown and taking input as the chunk panel (ChunkPanel) is; the screen turns it off as it closes. */
public class DepositPanel extends ChunkPanel {
}
