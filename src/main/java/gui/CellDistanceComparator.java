package gui;

import java.util.Comparator;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import fgm.Orientable;

/** Sorts the cells of an Orientable block by their distance from the client's player, nearest first. */
public class CellDistanceComparator implements Comparator<BlockState> {
    private final double x, y, z;

    public CellDistanceComparator(Orientable block) {
        EntityPlayer player = Minecraft.getMinecraft().thePlayer;
        x = player.posX;
        y = player.posY;
        z = player.posZ;
    }

    @Override
    public int compare(BlockState a, BlockState b) {
        return Double.compare(a.getDistanceFrom(x, y, z), b.getDistanceFrom(x, y, z));
    }
}
