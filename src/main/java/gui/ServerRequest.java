package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * What the player sends from a container open on a block, for the block's tile (ServerRequestHandler).
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class ServerRequest implements IMessage {
    private String payload;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, payload);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        payload = ByteBufUtils.readUTF8String(buf);
    }
}
