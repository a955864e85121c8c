package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/** The presets a player picked (a JSON list of their ids), sent to the server to be saved. */
public class PresetSaveMessage implements IMessage {
    public int type;
    public String json = "";

    public PresetSaveMessage() {
    }

    public PresetSaveMessage(int type, String json) {
        this.type = type;
        this.json = json;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(type);
        ByteBufUtils.writeUTF8String(buf, json);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        type = buf.readInt();
        json = ByteBufUtils.readUTF8String(buf);
    }
}
