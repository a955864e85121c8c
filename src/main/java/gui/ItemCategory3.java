package gui;

/** A kind of item that the item grid (gui/FilteredItemGrid) lets through under its OTHER filter. */
public interface ItemCategory3 {
}
