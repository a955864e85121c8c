/*
 * Holds a mutable integer grid coordinate whose setters return the same instance, so moves can be
 * chained; setFrontPosition steps one cell along a facing by adding that facing's offsets.
 */
package gui;

import net.minecraft.util.EnumFacing;

public class GridPos {
    public int posX;
    public int posY;
    public int posZ;

    // The argument is not used; coordinates start at zero.
    public GridPos(BlockPosition blockpos) {}

    public GridPos setPosition(int x, int y, int z) {
        posX = x;
        posY = y;
        posZ = z;
        return this;
    }

    public GridPos setPosition(GridPos other) {
        return setPosition(other.posX, other.posY, other.posZ);
    }

    /**
     * For example, (2, 5, 7) with a facing offset of (0, 1, 0) becomes (2, 6, 7).
     */
    public GridPos setFrontPosition(EnumFacing facing) {
        return setPosition(posX + facing.getFrontOffsetX(), posY + facing.getFrontOffsetY(), posZ + facing.getFrontOffsetZ());
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public int getPosZ() {
        return posZ;
    }
}
