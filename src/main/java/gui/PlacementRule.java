package gui;

/** Decides where something may be placed: whether a cell is taken, whether a block place takes it, and forgetting what it looked at. */
public interface PlacementRule {
    boolean isOccupied(int x, int y);

    boolean canPlaceAt(int x, int y, int z);

    void reset();
}
