package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * An invitation into a group (party), for the client of the player named channel: who invites and
 * into which group.
 */
@NoArgsConstructor
@AllArgsConstructor
public class PartyInviteMessage implements IMessage {
    String channel;
    String inviterName;
    String partyName;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, channel);
        ByteBufUtils.writeUTF8String(buf, inviterName);
        ByteBufUtils.writeUTF8String(buf, partyName);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        channel = ByteBufUtils.readUTF8String(buf);
        inviterName = ByteBufUtils.readUTF8String(buf);
        partyName = ByteBufUtils.readUTF8String(buf);
    }
}
