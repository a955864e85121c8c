package gui;

import cpw.mods.fml.relauncher.Side;

public class PacketRegistry2
        extends Module {
    public PacketRegistry2(final String string,
                           final ModuleCategory moduleCategory) {
        super(string, moduleCategory);
    }

    @Override
    public void registerMessages() {
        // Each registration takes the next discriminator from messageId, so client and server must
        // register these messages in the same order.
        PacketHandler3.channel.registerMessage(ServerMessage.class,
                ServerMessageHandler.class,
                PacketHandler3.messageId++,
                Side.CLIENT);
        PacketHandler3.channel.registerMessage(ClientMessageHandler6.class,
                ClientMessage.class,
                PacketHandler3.messageId++,
                Side.SERVER);
    }
}
