package gui;

/**
 * A storage of int values, reached by block coordinates or by index; gui.NoopClanHandler is the
 * one that holds nothing (no values of 4 bits).
 */
public abstract class ValueStorage {
    /** How many values it holds. */
    protected final int size;
    /** The bits of each value. */
    protected final int bits;

    protected ValueStorage(int size, int bits) {
        this.size = size;
        this.bits = bits;
    }

    public abstract int get(int x, int y, int z);

    public abstract void set(int x, int y, int z, int value);

    public abstract int getByIndex(int index);

    public abstract void setByIndex(int index, int value);

    public abstract boolean isEmpty();
}
