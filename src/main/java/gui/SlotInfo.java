/*
 * Holds an immutable index, facing direction and offset, set once by the constructor and read
 * through getters. It is marked to exist only on the client side.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.EnumFacing;

@SideOnly(Side.CLIENT)
public class SlotInfo
{
    private final int index;
    private final EnumFacing facing;
    private final int offset;
    private static final String CLASS_ID = "CL_00000627";

    /**
     * Each value is stored as given, including a null facing.
     */
    public SlotInfo(int index, EnumFacing facing, int offset) {
        this.facing = facing;
        this.index = index;
        this.offset = offset;
    }

    public EnumFacing getFacing() {
        return facing;
    }

    public int getIndex() {
        return index;
    }

    public int getOffset() {
        return offset;
    }
}
