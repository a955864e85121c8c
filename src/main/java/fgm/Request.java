package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * A request sent to a player (its title and who sent it), shown to the player as a GameButton with
 * accept and reject.
 */
public class Request implements IMessage {

    private String title;
    private String sender;

    public Request() {
    }

    public Request(String title, String sender) {
        this.title = title;
        this.sender = sender;
    }

    public String getTitle() {
        return title;
    }

    public String getSender() {
        return sender;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        title = ByteBufUtils.readUTF8String(buf);
        sender = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, title);
        ByteBufUtils.writeUTF8String(buf, sender);
    }
}
