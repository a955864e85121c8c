package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class ModNetwork extends ModModule {
    public ModNetwork(String name, ModuleContainer modContainerIn) {
        super(name, modContainerIn);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {

    }

    /**
     * Each message takes the next id from PacketHandler.nextId, so ids follow this call order.
     * Both sides must register the same messages in the same order. Reordering or inserting a line
     * shifts every later id.
     */
    @Override
    public void init() {
        //SERVER packets
        PacketHandler.CHANNEL.registerMessage(CommandMessageHandler.class, CommandMessage.class, PacketHandler.nextId++, Side.SERVER);
        PacketHandler.CHANNEL.registerMessage(SettingsMessageHandler.class, SettingsMessage.class, PacketHandler.nextId++, Side.SERVER);
        PacketHandler.CHANNEL.registerMessage(ActionMessageHandler.class, ActionMessage.class, PacketHandler.nextId++, Side.SERVER);
        PacketHandler.CHANNEL.registerMessage(RequestMessageHandler.class, RequestMessage.class, PacketHandler.nextId++, Side.SERVER);

        //CLIENT packets
        PacketHandler.CHANNEL.registerMessage(SyncMessageHandler.class, SyncMessage.class, PacketHandler.nextId++, Side.CLIENT);
        PacketHandler.CHANNEL.registerMessage(StateMessageHandler.class, StateMessage.class, PacketHandler.nextId++, Side.CLIENT);
    }
}
