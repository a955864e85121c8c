package fgm;

import cpw.mods.fml.relauncher.Side;

public class PacketClientProxy extends CommonProxy {

    public PacketClientProxy(String net, SpawnSettings i) {
        super(net, i);
    }

    @Override
    public void registerPackets() {
        // Each registration takes the next discriminator, so order and count fix the ids; both
        // sides must register the same messages in the same order or packets decode as the wrong
        // type.
        NetworkHandler.network.registerMessage(InviteMessage.class, InviteReplyMessage.class, NetworkHandler.discriminator++, Side.CLIENT);
        NetworkHandler.network.registerMessage(TradeMessage.class, TradeReplyMessage.class, NetworkHandler.discriminator++, Side.CLIENT);
        NetworkHandler.network.registerMessage(TextMessage2.class, TextReplyMessage.class, NetworkHandler.discriminator++, Side.CLIENT);
        NetworkHandler.network.registerMessage(NameSyncMessage.class, NameSyncReplyMessage.class, NetworkHandler.discriminator++, Side.CLIENT);
        // The side argument is where the message is handled: these three go to the server.
        NetworkHandler.network.registerMessage(StatusMessage.class, StatusReplyMessage.class, NetworkHandler.discriminator++, Side.SERVER);
        NetworkHandler.network.registerMessage(ScreenMessage.class, ScreenReplyMessage.class, NetworkHandler.discriminator++, Side.SERVER);
        NetworkHandler.network.registerMessage(ItemMessage.class, ItemReplyMessage.class, NetworkHandler.discriminator++, Side.CLIENT);
        NetworkHandler.network.registerMessage(ChatMessage.class, ChatReplyMessage.class, NetworkHandler.discriminator++, Side.SERVER);
    }

}
