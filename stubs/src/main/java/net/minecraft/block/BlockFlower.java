// Stand-in for Minecraft's BlockFlower (net.minecraft.block): the flowers; the red flower's kinds are
// named by metadata.
package net.minecraft.block;

public class BlockFlower extends BlockBush {
    /** The red flower's kinds, by metadata. */
    public static final String[] field_149859_a = new String[] {"poppy", "blueOrchid", "allium", "houstonia", "tulipRed",
            "tulipOrange", "tulipWhite", "tulipPink", "oxeyeDaisy"};
    private final int flowerType;

    protected BlockFlower(int type) {
        flowerType = type;
    }
}
