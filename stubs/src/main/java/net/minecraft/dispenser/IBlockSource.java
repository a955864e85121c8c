// Stand-in for Minecraft's IBlockSource (net.minecraft.dispenser): a dispenser as the source of a
// dispense: its world, its centre (getX/getY/getZ), its block position and its metadata (the facing).
package net.minecraft.dispenser;

import net.minecraft.world.World;

public interface IBlockSource extends IPosition {
    int getXInt();

    int getYInt();

    int getZInt();

    int getBlockMetadata();

    World getWorld();
}
