package gui;

/**
 * A slot of the cargo's loot grid: the entry it shows and its index among the cargo's items.
 */
public class CargoButton {
    private final int index;
    private final BaseEntry entry;

    public CargoButton(int index, BaseEntry entry) {
        this.index = index;
        this.entry = entry;
    }

    public int getIndex() {
        return index;
    }

    public BaseEntry getEntry() {
        return entry;
    }
}
