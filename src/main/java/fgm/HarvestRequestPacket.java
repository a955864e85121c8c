package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Asks the server to harvest a decor placement: its position key and id.
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class HarvestRequestPacket implements IMessage {
    private String positionKey;
    private int id;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, positionKey);
        buf.writeInt(id);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        positionKey = ByteBufUtils.readUTF8String(buf);
        id = buf.readInt();
    }
}
