package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * An NPC's kit with its fraction textures, sent to the server by fgm/FactionTexturesWindow's save:
 * the NPC's id and the kit as JSON.
 */
public class PacketFractionUpdate implements IMessage {
    private int npcId;
    private String json;

    public PacketFractionUpdate() {
    }

    public PacketFractionUpdate(int npcId, String json) {
        this.npcId = npcId;
        this.json = json;
    }

    public int getNpcId() {
        return npcId;
    }

    public String getJson() {
        return json;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(npcId);
        ByteBufUtils.writeUTF8String(buf, json);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        npcId = buf.readInt();
        json = ByteBufUtils.readUTF8String(buf);
    }
}
