package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * An action for one player: the name of the player it is addressed to, and the name of the
 * callback that player's client runs (see {@link TagLabelHandler}).
 */
@NoArgsConstructor
@AllArgsConstructor
public class PlayerActionMessage implements IMessage {
    public String playerName;
    public String data;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, playerName);
        ByteBufUtils.writeUTF8String(buf, data);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        playerName = ByteBufUtils.readUTF8String(buf);
        data = ByteBufUtils.readUTF8String(buf);
    }
}
