package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

/**
 * An NPC editor screen's request to the server (RequestSender, PacketSender): its name, its text
 * argument and its data. The server that keeps the NPCs' data is not part of the project.
 */
public class EditorRequest implements IMessage {
    public String request = "";
    public String text = "";
    public NBTTagCompound data = new NBTTagCompound();

    public EditorRequest() {
    }

    public EditorRequest(String request, String text, NBTTagCompound data) {
        this.request = request;
        this.text = text;
        this.data = data;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, request);
        ByteBufUtils.writeUTF8String(buf, text);
        ByteBufUtils.writeTag(buf, data);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        request = ByteBufUtils.readUTF8String(buf);
        text = ByteBufUtils.readUTF8String(buf);
        data = ByteBufUtils.readTag(buf);
    }
}
