// Stand-in for Minecraft's MapColor (net.minecraft.block.material): the colour a material or block shows
// on maps, by its index.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor[] mapColorArray = new MapColor[64];
    public static final MapColor sandColor = new MapColor(2, 16247203);
    public static final MapColor netherrackColor = new MapColor(35, 7340544);
    public final int colorValue;
    public final int colorIndex;

    private MapColor(int index, int color) {
        colorIndex = index;
        colorValue = color;
        mapColorArray[index] = this;
    }
}
