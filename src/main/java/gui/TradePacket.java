package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * A player trade's step, sent to the server: the action (1: the offered slots changed, given as
 * a JSON list; 2: the offered money, in amount; 3: the trade screen closed; 4: ready toggled),
 * its JSON and its amount.
 */
public class TradePacket implements IMessage {
    public int action;
    public String json = "";
    public int amount;

    public TradePacket() {
    }

    public TradePacket(int action, String json, int amount) {
        this.action = action;
        this.json = json;
        this.amount = amount;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(action);
        ByteBufUtils.writeUTF8String(buf, json);
        buf.writeInt(amount);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        action = buf.readInt();
        json = ByteBufUtils.readUTF8String(buf);
        amount = buf.readInt();
    }
}
