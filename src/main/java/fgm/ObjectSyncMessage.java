package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A group of synced objects for the client (fgm.MessageHandler): its key, two integers "x:z", and
 * its data, the group's "id" and its "objects" tags.
 */
public class ObjectSyncMessage implements IMessage {
    public String key;
    public NBTTagCompound data;

    public ObjectSyncMessage() {
    }

    public ObjectSyncMessage(String key, NBTTagCompound data) {
        this.key = key;
        this.data = data;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, key);
        ByteBufUtils.writeTag(buf, data);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        key = ByteBufUtils.readUTF8String(buf);
        data = ByteBufUtils.readTag(buf);
    }
}
