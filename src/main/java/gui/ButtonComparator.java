/*
 * Sorts BlockState tiles, passed in as raw Objects, by squared distance from the client player,
 * nearest first; compare casts both arguments and delegates to compareByOrder.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Comparator;
import net.minecraft.client.Minecraft;

@SideOnly(Side.CLIENT)
class ButtonComparator implements Comparator {
    /**
     * The argument is ignored and no state is kept.
     */
    ButtonComparator(TileListGui arg) {
    }

    // orders tiles by ascending distance from the player
    public int compareByOrder(BlockState a, BlockState b) {
        // Squared distances keep the same order as real distances without a square root.
        return Double.compare(Minecraft.getMinecraft().thePlayer.getDistanceSq(a.xCoord, a.yCoord, a.zCoord), Minecraft.getMinecraft().thePlayer.getDistanceSq(b.xCoord, b.yCoord, b.zCoord));
    }

    @Override
    public int compare(Object a, Object b) {
        // A non-BlockState argument throws ClassCastException.
        return compareByOrder((BlockState) a, (BlockState) b);
    }
}
