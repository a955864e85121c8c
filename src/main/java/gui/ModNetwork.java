package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

public class ModNetwork extends Module {
    /** The raw payload channel that gui/PacketRegistry's packets travel on. */
    public static final FMLEventChannel channel = NetworkRegistry.INSTANCE.newEventDrivenChannel("CarpentersBlocks");

    public ModNetwork(String name, ModuleSide modContainerIn) {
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
