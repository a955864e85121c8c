package gui;

/**
 * A grid of two-bit cells. The setLast forms act on the cell of the latest setBit, setBitHigh or
 * getBit call.
 */
public interface BitVisitor {
    void clear();

    void setBit(int x, int y, int z);

    void setBitHigh(int x, int y, int z);

    int getBit(int x, int y, int z);

    void setLastBit();

    void setLastBitHigh();
}
