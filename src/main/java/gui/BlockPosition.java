/*
 * Holds an immutable integer block coordinate, built from three ints or by flooring each component
 * of a Vec3, and compares by value so positions work as hash-map keys.
 */
package gui;

import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class BlockPosition
{
    public final int x;
    public final int y;
    public final int z;
    private static final String CLASS_LINK_ID = "CL_00000132";

    public BlockPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPosition(Vec3 vec) {
        // Flooring sends -0.5 to -1 rather than 0, so points just below an axis land in the right
        // block.
        this(MathHelper.floor_double(vec.xCoord), MathHelper.floor_double(vec.yCoord), MathHelper.floor_double(vec.zCoord));
    }


    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BlockPosition)) {
            return false;
        } else {
            BlockPosition pos = (BlockPosition)other;
            return pos.x == x && pos.y == y && pos.z == z;
        }
    }

    @Override
    public int hashCode() {
        // Equal positions always hash alike; large coordinates just wrap around in int arithmetic.
        return this.x * 8976890 + this.y * 981131 + this.z;
    }
}
