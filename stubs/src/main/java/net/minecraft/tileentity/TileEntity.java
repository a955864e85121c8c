// Stand-in for Minecraft's TileEntity (net.minecraft.tileentity): the data of one block position,
// saved to and loaded from NBT.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity {
    /** The registered tile entity classes and their ids (Forge's game registry fills it). */
    public static final Map<Class, String> classToNameMap = new HashMap<Class, String>();
    protected World worldObj;
    public int xCoord, yCoord, zCoord;
    protected boolean tileEntityInvalid;
    public int blockMetadata = -1;

    public static void addMapping(Class type, String id) {
        classToNameMap.put(type, id);
    }

    public World getWorldObj() {
        return worldObj;
    }

    public void setWorldObj(World world) {
        worldObj = world;
    }

    public void readFromNBT(NBTTagCompound tag) {
        xCoord = tag.getInteger("x");
        yCoord = tag.getInteger("y");
        zCoord = tag.getInteger("z");
    }

    public void writeToNBT(NBTTagCompound tag) {
        tag.setString("id", getClass().getName());
        tag.setInteger("x", xCoord);
        tag.setInteger("y", yCoord);
        tag.setInteger("z", zCoord);
    }

    /** The squared distance from the middle of this tile's block to the point. */
    public double getDistanceFrom(double x, double y, double z) {
        double dx = xCoord + 0.5 - x;
        double dy = yCoord + 0.5 - y;
        double dz = zCoord + 0.5 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void updateEntity() {
    }

    public boolean canUpdate() {
        return true;
    }

    public int getBlockMetadata() {
        if (blockMetadata == -1 && worldObj != null) blockMetadata = worldObj.getBlockMetadata(xCoord, yCoord, zCoord);
        return blockMetadata;
    }

    public void markDirty() {
        if (worldObj != null) blockMetadata = worldObj.getBlockMetadata(xCoord, yCoord, zCoord);
    }

    public boolean isInvalid() {
        return tileEntityInvalid;
    }

    public void invalidate() {
        tileEntityInvalid = true;
    }

    public void validate() {
        tileEntityInvalid = false;
    }

    /** Forge: the box the renderer culls this tile's special rendering by; here its own block. */
    public AxisAlignedBB getRenderBoundingBox() {
        return AxisAlignedBB.getBoundingBox(xCoord, yCoord, zCoord, xCoord + 1, yCoord + 1, zCoord + 1);
    }

    /** The packet that tells a client this tile's data; none by default. */
    public net.minecraft.network.Packet getDescriptionPacket() {
        return null;
    }

    /** A block event sent to this tile (World.addBlockEvent); true when the tile handled it. None by default. */
    public boolean receiveClientEvent(int id, int type) {
        return false;
    }

    /** A client receives the data of {@link #getDescriptionPacket()}. */
    public void onDataPacket(net.minecraft.network.NetworkManager net, net.minecraft.network.play.server.S35PacketUpdateTileEntity pkt) {
    }
}
