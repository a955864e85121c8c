package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Asks the server to stash a decor placement: its position key (SchematicPlacement), id and state.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class StashRequestPacket implements IMessage {
    private String positionKey;
    private int id;
    private NBTTagCompound state;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, positionKey);
        buf.writeInt(id);
        ByteBufUtils.writeTag(buf, state);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        positionKey = ByteBufUtils.readUTF8String(buf);
        id = buf.readInt();
        state = ByteBufUtils.readTag(buf);
    }
}
