package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * The server's word to a player's client to open a GUI (fgm.SyncMessageReceiver): the player's
 * name and the GUI's id.
 */
public class PlayerGuiMessage implements IMessage {
    public String playerName;
    public int guiId;

    public PlayerGuiMessage() {
    }

    public PlayerGuiMessage(String playerName, int guiId) {
        this.playerName = playerName;
        this.guiId = guiId;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, playerName);
        buf.writeInt(guiId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        playerName = ByteBufUtils.readUTF8String(buf);
        guiId = buf.readInt();
    }
}
