package gui;

/**
 * The block screens a block asks the mod's GUI handler for, by ordinal (gui/AuctionChest opens
 * Crate). The mod registers no GUI handler, so none opens.
 */
public enum GuiType {
    Crate
}
