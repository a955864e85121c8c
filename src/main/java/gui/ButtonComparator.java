package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Comparator;
import net.minecraft.client.Minecraft;

@SideOnly(Side.CLIENT)
class ButtonComparator implements Comparator {
    ButtonComparator(TileListGui arg) {
    }

    // orders tiles by ascending distance from the player
    public int compareByOrder(MetaTile a, MetaTile b) {
        // Squared distances keep the same order as true distances without taking a square root.
        return Minecraft.getMinecraft().thePlayer.getDistanceSq(a.x, a.y, a.z) < Minecraft.getMinecraft().thePlayer.getDistanceSq(b.x, b.y, b.z) ? -1 : 1;
    }

    @Override
    public int compare(Object o, Object o1) {
        return compareByOrder((MetaTile) o, (MetaTile) o1);
    }
}
