package fgm;

import cpw.mods.fml.relauncher.Side;
import gui.NetworkChannel;
import gui.Module;
import gui.ModuleSide;

public class PacketClientProxy extends Module {

    public PacketClientProxy(String name, ModuleSide side) {
        super(name, side);
    }

    @Override
    public void registerMessages() {
        // Each registration takes the next discriminator, so order and count fix the ids; both
        // sides must register the same messages in the same order or packets decode as the wrong
        // type.
        NetworkChannel.channel.registerMessage(InviteMessage.class, InviteReplyMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(TradeMessage.class, TradeReplyMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(TextReplyMessageHandler.class, TextReplyMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(NameSyncMessage.class, NameSyncReplyMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        // The side argument is where the message is handled: these three go to the server.
        NetworkChannel.channel.registerMessage(StatusMessage.class, StatusReplyMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(ScreenMessage.class, ScreenReplyMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(ItemMessage.class, ItemReplyMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(ChatMessage.class, ChatReplyMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
    }

}
