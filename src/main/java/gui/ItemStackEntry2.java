package gui;

/** A kind of item that the item grid (gui/FilteredItemGrid) lets through under its ARTS filter. */
public interface ItemStackEntry2 {
}
