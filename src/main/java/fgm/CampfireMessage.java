package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Two values for the client of the player named by playerName (CampfireMessageHandler).
 */
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class CampfireMessage implements IMessage {
    String playerName;
    int primaryValue;
    int secondaryValue;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, playerName);
        buf.writeInt(primaryValue);
        buf.writeInt(secondaryValue);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        playerName = ByteBufUtils.readUTF8String(buf);
        primaryValue = buf.readInt();
        secondaryValue = buf.readInt();
    }
}
