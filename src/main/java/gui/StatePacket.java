package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fgm.SpawnGuiButton;
import io.netty.buffer.ByteBuf;
import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

/**
 * Binds a {@link CommandBlockLogic} to the position and world of a {@link SpawnGuiButton}.
 */
public class StatePacket extends CommandBlockLogic
{
    private static final String CL_ID = "CL_00000348";
    final SpawnGuiButton packet;
    
    public StatePacket(SpawnGuiButton packet)
    {
        this.packet = packet;
    }
    
    @Override
	public ChunkCoordinates getPlayerCoordinates() {
        // Builds new ChunkCoordinates from the owner's current position on each call.
        return new ChunkCoordinates(this.packet.xCoord, this.packet.yCoord, this.packet.zCoord);
    }
    
    @Override
	public World getEntityWorld() {
        return this.packet.getWorldObj();
    }
    
    @Override
	public void func_145752_a(String reason) {
        super.func_145752_a(reason);
        // The base failure handling runs first, then the owner is marked changed.
        this.packet.markDirty();
    }
    
    @Override
	public void func_145756_e() {
        // Updates the block at the owner's position in its world.
        this.packet.getWorldObj().markBlockForUpdate(this.packet.xCoord, this.packet.yCoord, this.packet.zCoord);
    }
    
    @SideOnly(value=Side.CLIENT)
	@Override
	public int func_145751_f() {
        return 0;
    }
    
    @Override
	@SideOnly(value=Side.CLIENT)
	public void func_145757_a(ByteBuf buf) {
        // Writes x, y and z as three 4-byte ints, 12 bytes in all. A reader must consume them in
        // this same order.
        buf.writeInt(this.packet.xCoord);
        buf.writeInt(this.packet.yCoord);
        buf.writeInt(this.packet.zCoord);
    }
}
