/*
 * Stores a cube of two-bit cells, four cells per byte, and lets callers set either bit of a cell
 * or read both bits as 0 to 3. The setLastBit methods reuse the byte and shift cached by the
 * latest coordinate call, so one of those calls must come first.
 */
package gui;

import java.util.Arrays;

public class BitGrid implements BitVisitor {

    private final int size;
    private final byte[] bytes;
    private int index;
    private int byteIndex;
    private int shift;

    public BitGrid(int size) {
        // The side length is doubled, so size 2 gives side 4, 64 cells and 16 bytes.
        this.size = size * 2;
        this.bytes = new byte[this.size * this.size * this.size / 4];
    }

    @Override
    public void clear() {
        Arrays.fill(bytes, (byte) 0);
    }

    @Override
    public void setBit(int x, int y, int z) {
        index = x + y * size + z * size * size;
        byteIndex = index / 4;
        shift = (index % 4) * 2;
        bytes[byteIndex] |= 1 << shift;
    }

    @Override
    public void setBitHigh(int x, int y, int z) {
        index = x + y * size + z * size * size;
        byteIndex = index / 4;
        shift = (index % 4) * 2;
        // The addition binds before the shift, so this sets bit shift+1, the cell's high bit.
        bytes[byteIndex] |= 1 << shift + 1;
    }

    @Override
    public int getBit(int x, int y, int z) {
        index = x + y * size + z * size * size;
        byteIndex = index / 4;
        shift = (index % 4) * 2;

        return (bytes[byteIndex] >> shift) & 3;
    }

    @Override
    public void setLastBit() {
        bytes[byteIndex] |= 1 << shift;
    }

    @Override
    public void setLastBitHigh() {
        bytes[byteIndex] |= 1 << shift + 1;
    }
}
