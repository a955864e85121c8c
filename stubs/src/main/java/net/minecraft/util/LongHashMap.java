// Stand-in for Minecraft's LongHashMap (net.minecraft.util): only the hash of a long key that its
// entries use.
package net.minecraft.util;

public class LongHashMap {
    /** Mixes the key's two halves and spreads the bits. */
    public static int hash(long key) {
        int h = (int) (key ^ key >>> 32);
        h ^= h >>> 20 ^ h >>> 12;
        return h ^ h >>> 7 ^ h >>> 4;
    }
}
