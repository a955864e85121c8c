package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * Takes an item out of a cargo: the cargo's uuid and the item's index among its items.
 */
public class CargoTakeMessage implements IMessage {
    public String uuid = "";
    public int index;

    public CargoTakeMessage() {
    }

    public CargoTakeMessage(String uuid, int index) {
        this.uuid = uuid;
        this.index = index;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, uuid);
        buf.writeInt(index);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        uuid = ByteBufUtils.readUTF8String(buf);
        index = buf.readInt();
    }
}
