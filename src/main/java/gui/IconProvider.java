package gui;

/**
 * Icon lookups take the block's world position and the face side.
 */
public interface IconProvider {

	int getIconIndex(WorldView worldObj, int x, int y, int z, int side);

	BlockIcon getIcon(WorldView worldObj, int x, int y, int z, int side);
}
