/*
 * Contract for supplying a block-face icon, or its index, from world coordinates and a side.
 */
package gui;

import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public interface IconProvider {

	int getIconIndex(World worldObj, int x, int y, int z, int side);

	IIcon getIcon(World worldObj, int x, int y, int z, int side);
}
