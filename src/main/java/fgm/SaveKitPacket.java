package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import gui.CallbackRegistry;
import gui.JsonUtil;
import gui.KitData;

/** A kit made in the kit saver, sent to the server: the item id it belongs to and the kit as JSON. */
@AllArgsConstructor
@NoArgsConstructor
public class SaveKitPacket implements IMessage {
    int itemId;
    String json;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(itemId);
        ByteBufUtils.writeUTF8String(buf, json);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        itemId = buf.readInt();
        json = ByteBufUtils.readUTF8String(buf);
    }

    /** On the server: keeps the kit of a sender who may use /give among the item's kits (a kit whose name the item has already is not added). */
    public static class Handler implements IMessageHandler<SaveKitPacket, IMessage> {
        @Override
        public IMessage onMessage(SaveKitPacket message, MessageContext ctx) {
            if (!ctx.getServerHandler().playerEntity.canCommandSenderUseCommand(2, "give")) {
                return null;
            }
            KitData kit = JsonUtil.parse(message.json, KitData.class);
            if (kit != null && kit.getName() != null) {
                CallbackRegistry.register(message.itemId, kit);
            }
            return null;
        }
    }
}
