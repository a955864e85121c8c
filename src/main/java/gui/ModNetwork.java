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
     * Each message takes the next id from NetworkChannel.messageIndex, so ids follow this call order.
     * Both sides must register the same messages in the same order. Reordering or inserting a line
     * shifts every later id.
     */
    @Override
    public void init() {
        //SERVER packets
        NetworkChannel.channel.registerMessage(CommandMessageHandler.class, CommandMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(SettingsMessageHandler.class, SettingsMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(ActionMessageHandler.class, ActionMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(RequestMessageHandler.class, RequestMessage.class, NetworkChannel.messageIndex++, Side.SERVER);

        //CLIENT packets
        NetworkChannel.channel.registerMessage(SyncMessageHandler.class, SyncMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(StateMessageHandler.class, StateMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
    }
}
