package fgm;

import cpw.mods.fml.relauncher.Side;

public class CommonProxy extends BaseProxy {

    public CommonProxy(String packageHome, ProxyContext context) {
        super(packageHome, context);
    }

    @Override
    public void registerMessages() {
        // Each registration takes the next discriminator from messageId, so the call order fixes
        // every message's id. Client and server must register in the same order; inserting or
        // reordering a line shifts the ids of all later messages. The Side argument is the side
        // whose handler receives the message.
        PacketHandler.channel.registerMessage(Handler01.class, Message01.class, PacketHandler.messageId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(Handler02.class, Message02.class, PacketHandler.messageId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(Handler03.class, Message03.class, PacketHandler.messageId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(Handler04.class, Message04.class, PacketHandler.messageId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(Handler05.class, Message05.class, PacketHandler.messageId++, Side.CLIENT);
        // Message06, Message08 and Message12 are handled on the server; the rest on the client.
        PacketHandler.channel.registerMessage(Handler06.class, Message06.class, PacketHandler.messageId++, Side.SERVER);
        PacketHandler.channel.registerMessage(Handler07.class, Message07.class, PacketHandler.messageId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(Handler08.class, Message08.class, PacketHandler.messageId++, Side.SERVER);
        PacketHandler.channel.registerMessage(Handler09.class, Message09.class, PacketHandler.messageId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(Handler10.class, Message10.class, PacketHandler.messageId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(Handler11.class, Message11.class, PacketHandler.messageId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(Handler12.class, Message12.class, PacketHandler.messageId++, Side.SERVER);
        PacketHandler.channel.registerMessage(Handler13.class, Message13.class, PacketHandler.messageId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(Handler14.class, Message14.class, PacketHandler.messageId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(Handler15.class, Message15.class, PacketHandler.messageId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(Handler16.class, Message16.class, PacketHandler.messageId++, Side.CLIENT);
    }
}
