/*
 * Registers four message types with their handlers on the shared network channel during init, two
 * for server-side handling and two for client-side; preInit does nothing.
 */
package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class GuiMod extends Module {

    public GuiMod(String name, ModuleSide meta) {
        super(name, meta);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {

    }

    @Override
    public void init() {
        // Each registration takes the current shared messageIndex and advances it, so the order of
        // these calls fixes each message's discriminator and must match on both ends.
        NetworkChannel.channel.registerMessage(ServerActionHandler.class, ServerActionMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(TagStringMessageHandler.class, TagStringMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(CaseOpenHandler.class, CPacketCaseOpen.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(StringMessageHandler.class, StringMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
    }
}
