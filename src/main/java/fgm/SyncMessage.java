package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

public class SyncMessage implements IMessage
{
    public String recipient;
    public NBTTagCompound tag;
    /** The type index the tag carries under "typeIndex" (fgm.ClientSyncHandler); 0 when none. */
    public int typeIndex;
    
    /**
     * The network layer builds messages through this empty constructor before calling fromBytes.
     */
    public SyncMessage()
    {
    }
    
    public SyncMessage(String recipient, NBTTagCompound tag)
    {
        this.recipient = recipient;
        this.tag = tag;
    }
    
    /** The JSON text the tag carries under "payload" (fgm.SyncMessageHandler's entries); empty when none. */
    public String getPayload()
    {
        return tag == null ? "" : tag.getString("payload");
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, recipient);
        ByteBufUtils.writeTag(buf, this.tag);
    }
    
    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Reads must follow the write order of toBytes: string first, then tag.
        this.recipient = ByteBufUtils.readUTF8String(buf);
        this.tag = ByteBufUtils.readTag(buf);
        this.typeIndex = this.tag == null ? 0 : this.tag.getInteger("typeIndex");
    }
}
