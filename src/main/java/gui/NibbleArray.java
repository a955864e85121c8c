/*
 * Packs two 4-bit values into each byte, addressed either by a flat index or by x, y, z
 * coordinates folded into that index. Even indexes use the low nibble and odd indexes the high
 * nibble.
 */
package gui;

/**
 * A wrapper for a ByteArray that makes up a nibble-indexed (4-bit) byte array
 */
public class NibbleArray {
    public static final NibbleArray EMPTY = new EmptyNibbleArray();
    /**
     * The byte array stored in this array.
     */
    public final byte[] data;
    private static final String CLASS_ID = "CL_00000371";

    public NibbleArray(int size, int offset) {
        this.data = new byte[size >> 1];
    }

    public NibbleArray(byte[] bytes, int offset) {
        this.data = bytes;
    }

    public int get(int x, int y, int z) {
        // Works as intended only while x and z stay within 0 to 15; for example, x 3, z 2, y 1
        // gives 256 + 32 + 3 = 291.
        return this.get(y << 8 | z << 4 | x);
    }

    public void set(int x, int y, int z, int value) {
        this.set(y << 8 | z << 4 | x, value);
    }

    /**
     * 从底层字节数组获取指定索引的nibble值
     */
    public int get(int index) {
        // Index 5 reads byte 2 shifted right by 4; the mask with 15 also removes sign bits left by
        // the unsigned shift.
        return this.data[index >> 1] >>> ((index & 1) << 2) & 15;
    }

    /**
     * 设置底层字节数组中指定索引的nibble值
     */
    public void set(int index, int value) {
        int byteIndex = index >> 1;
        int shift = (index & 1) << 2;
        byte current = this.data[byteIndex];
        // Clears the target nibble, then ORs in the new value, so values above 15 lose their upper
        // bits.
        this.data[byteIndex] = (byte)(current & ~(15 << shift) | (value & 15) << shift);
    }

    public boolean isEmpty() {
        return false;
    }
}
