package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * The server's request that a player's client open the setup menu (fgm.OpenMenuHandler): the
 * player's name, the content's id, the unique id of the thing set up and the loadout's index.
 */
public class SetupMessage implements IMessage {
    public String playerName;
    public int contentId;
    public String uniqueId;
    public int loadoutIndex;

    public SetupMessage() {
    }

    public SetupMessage(String playerName, int contentId, String uniqueId, int loadoutIndex) {
        this.playerName = playerName;
        this.contentId = contentId;
        this.uniqueId = uniqueId;
        this.loadoutIndex = loadoutIndex;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, playerName);
        buf.writeInt(contentId);
        ByteBufUtils.writeUTF8String(buf, uniqueId);
        buf.writeInt(loadoutIndex);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        playerName = ByteBufUtils.readUTF8String(buf);
        contentId = buf.readInt();
        uniqueId = ByteBufUtils.readUTF8String(buf);
        loadoutIndex = buf.readInt();
    }
}
