// Stand-in for Minecraft's S35PacketUpdateTileEntity (net.minecraft.network.play.server): a tile entity's
// data sent from the server to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
    private final NBTTagCompound tag;

    /** The tile at x, y, z; the client reads only the data. */
    public S35PacketUpdateTileEntity(int x, int y, int z, int type, NBTTagCompound tag) {
        this.tag = tag;
    }

    /** The tile entity's data. */
    public NBTTagCompound func_148857_g() {
        return tag;
    }
}
