package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class NetworkSetup extends ModComponent {
    public NetworkSetup(String modId, ModInfo modInfo) {
        super(modId, modInfo);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {

    }

    @Override
    public void init() {
        // Ids come from a shared counter, so this order and every earlier registration fix each
        // message's discriminator; both sides must register identically, or packets decode as the
        // wrong message.
        PacketHandler.network.registerMessage(FirstClientMessageHandler.class, FirstClientMessage.class, PacketHandler.nextPacketId++, Side.CLIENT);
        PacketHandler.network.registerMessage(SecondClientMessageHandler.class, SecondClientMessage.class, PacketHandler.nextPacketId++, Side.CLIENT);
        // Side names the receiving side whose handler processes the message.
        PacketHandler.network.registerMessage(FirstServerMessageHandler.class, FirstServerMessage.class, PacketHandler.nextPacketId++, Side.SERVER);
        PacketHandler.network.registerMessage(SecondServerMessageHandler.class, SecondServerMessage.class, PacketHandler.nextPacketId++, Side.SERVER);
        PacketHandler.network.registerMessage(ThirdServerMessageHandler.class, ThirdServerMessage.class, PacketHandler.nextPacketId++, Side.SERVER);
        PacketHandler.network.registerMessage(FourthServerMessageHandler.class, FourthServerMessage.class, PacketHandler.nextPacketId++, Side.SERVER);
        PacketHandler.network.registerMessage(ThirdClientMessageHandler.class, ThirdClientMessage.class, PacketHandler.nextPacketId++, Side.CLIENT);
        PacketHandler.network.registerMessage(FourthClientMessageHandler.class, FourthClientMessage.class, PacketHandler.nextPacketId++, Side.CLIENT);
        PacketHandler.network.registerMessage(FifthClientMessageHandler.class, FifthClientMessage.class, PacketHandler.nextPacketId++, Side.CLIENT);
    }

}
