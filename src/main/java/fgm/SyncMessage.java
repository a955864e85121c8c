package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

public class SyncMessage implements IMessage
{
    public String buttonTextTwo;
    public NBTTagCompound dirty;
    /** The type index the tag carries under "typeIndex" (fgm.ClientSyncHandler); 0 when none. */
    public int typeIndex;
    
    /**
     * The network layer builds messages through this empty constructor before calling fromBytes.
     */
    public SyncMessage()
    {
    }
    
    public SyncMessage(String s, NBTTagCompound dirty)
    {
        this.buttonTextTwo = s;
        this.dirty = dirty;
    }
    
    /** The JSON text the tag carries under "payload" (fgm.SyncMessageHandler's entries); empty when none. */
    public String getPayload()
    {
        return dirty == null ? "" : dirty.getString("payload");
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, buttonTextTwo);
        ByteBufUtils.writeTag(buf, this.dirty);
    }
    
    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Reads must follow the write order of toBytes: string first, then tag.
        this.buttonTextTwo = ByteBufUtils.readUTF8String(buf);
        this.dirty = ByteBufUtils.readTag(buf);
        this.typeIndex = this.dirty == null ? 0 : this.dirty.getInteger("typeIndex");
    }
}
