package gui;

import cpw.mods.fml.relauncher.Side;

public class NetworkModule
extends ModuleBase {
    public NetworkModule(String name, ModuleOwner owner) {
        super(name, owner);
    }

    @Override
    public void register() {
        // Each registration takes the next free discriminator from the shared counter
        PacketHandler.channel.registerMessage(ClientMessage1Handler.class, ClientMessage1.class, PacketHandler.nextId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(ServerMessage1Handler.class, ServerMessage1.class, PacketHandler.nextId++, Side.SERVER);
        PacketHandler.channel.registerMessage(ClientMessage2Handler.class, ClientMessage2.class, PacketHandler.nextId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(ServerMessage2Handler.class, ServerMessage2.class, PacketHandler.nextId++, Side.SERVER);
        PacketHandler.channel.registerMessage(ClientMessage3Handler.class, ClientMessage3.class, PacketHandler.nextId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(ServerMessage3Handler.class, ServerMessage3.class, PacketHandler.nextId++, Side.SERVER);
        PacketHandler.channel.registerMessage(ClientMessage4Handler.class, ClientMessage4.class, PacketHandler.nextId++, Side.CLIENT);
        PacketHandler.channel.registerMessage(ServerMessage4Handler.class, ServerMessage4.class, PacketHandler.nextId++, Side.SERVER);
    }
}
