// Stand-in for Minecraft's LowerStringMap (net.minecraft.server.management): a map whose string keys match regardless of case.
package net.minecraft.server.management;

import java.util.TreeMap;

public class LowerStringMap extends TreeMap {
    public LowerStringMap() {
        super(String.CASE_INSENSITIVE_ORDER);
    }
}
