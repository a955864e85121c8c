package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public class ValueSyncMessage
    implements IMessage
{
    boolean flag;
    String name;
    String value;
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(flag);
        ByteBufUtils.writeUTF8String(buf,name);
        ByteBufUtils.writeUTF8String(buf,value);
    }
    @Override
    public void fromBytes(ByteBuf buf) {
        // Fields must be read in the same order toBytes writes them, or the strings get decoded
        // from the wrong bytes.
        flag = buf.readBoolean();
        name = ByteBufUtils.readUTF8String(buf);
        value = ByteBufUtils.readUTF8String(buf);
    }
}
