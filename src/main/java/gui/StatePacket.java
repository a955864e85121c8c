package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;
import net.minecraft.world.World;

/**
 * Binds a {@link BasePacket} to the position and world of a {@link BlockOwner}.
 */
class StatePacket extends BasePacket
{
    private static final String CL_ID = "CL_00000348";
    final BlockOwner packet;
    
    StatePacket(BlockOwner packet)
    {
        this.packet = packet;
    }
    
    @Override
	public Coordinates createPacket() {
        // Builds a new Coordinates from the owner's current position on each call.
        return new Coordinates(this.packet.x, this.packet.y, this.packet.z);
    }
    
    @Override
	public World getPacketInfo() {
        return this.packet.getWorldAccess();
    }
    
    @Override
	public void onFail(String reason) {
        super.onFail(reason);
        // The base failure handling runs first, then the owner is marked changed.
        this.packet.markChanged();
    }
    
    @Override
	public void process() {
        // Updates the block at the owner's position in its world.
        this.packet.getWorldAccess().updateBlock(this.packet.x, this.packet.y, this.packet.z);
    }
    
    @SideOnly(value=Side.CLIENT)
	@Override
	public int getTypeId() {
        return 0;
    }
    
    @Override
	@SideOnly(value=Side.CLIENT)
	public void write(ByteBuf buf) {
        // Writes x, y and z as three 4-byte ints, 12 bytes in all. A reader must consume them in
        // this same order.
        buf.writeInt(this.packet.x);
        buf.writeInt(this.packet.y);
        buf.writeInt(this.packet.z);
    }
}
