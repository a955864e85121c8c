package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/** A relation the player's clan asks of another: the clan's name and the relation ("Alliance", "War", "Neutral"). */
public class ClanNamedPacket implements IMessage {
    private String clan;
    private String relation;

    public ClanNamedPacket() {
    }

    public ClanNamedPacket(String clan, String relation) {
        this.clan = clan;
        this.relation = relation;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, clan);
        ByteBufUtils.writeUTF8String(buf, relation);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        clan = ByteBufUtils.readUTF8String(buf);
        relation = ByteBufUtils.readUTF8String(buf);
    }
}
