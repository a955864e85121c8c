package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/** The player's answer to a clan's relation offer: the clan's name and whether it is accepted. */
public class ClanRelationPacket implements IMessage {
    private String clan;
    private boolean accept;

    public ClanRelationPacket() {
    }

    public ClanRelationPacket(String clan, boolean accept) {
        this.clan = clan;
        this.accept = accept;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, clan);
        buf.writeBoolean(accept);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        clan = ByteBufUtils.readUTF8String(buf);
        accept = buf.readBoolean();
    }
}
