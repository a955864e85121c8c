package gui;

import java.util.BitSet;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The tile of a block that reacts to redstone power: each update takes its position and keeps flag
 * 24 set while the world powers it (PowerAwareBlockEntity sends an update when that flag comes on).
 */
public class BasePowerBlockEntity extends TileEntity {
    public static final byte FLAG_POWERED = 24;

    private final BitSet flags = new BitSet();
    private final MachineState state = new MachineState();
    protected int blockX, blockY, blockZ;

    public MachineState getState() {
        return state;
    }

    public boolean hasFlag(byte flag) {
        return flags.get(flag);
    }

    public void handleUpdate(World worldIn, BlockPosition pos) {
        blockX = pos.x;
        blockY = pos.y;
        blockZ = pos.z;
        flags.set(FLAG_POWERED, worldIn.isBlockIndirectlyGettingPowered(blockX, blockY, blockZ));
    }

    @Override
    public void updateEntity() {
        if (worldObj != null) {
            handleUpdate(worldObj, new BlockPosition(xCoord, yCoord, zCoord));
        }
    }
}
