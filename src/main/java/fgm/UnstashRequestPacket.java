package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Asks the server to take a decor placement out of the stash: its position key and state.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class UnstashRequestPacket implements IMessage {
    private String positionKey;
    private NBTTagCompound state;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, positionKey);
        ByteBufUtils.writeTag(buf, state);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        positionKey = ByteBufUtils.readUTF8String(buf);
        state = ByteBufUtils.readTag(buf);
    }
}
