/*
 * Registers nine message types with their handlers on NetworkChannel.channel during init, while
 * preInit does nothing. Each registration takes the current NetworkChannel.messageIndex and then
 * advances it, so indexes are handed out in call order, and each pair is tagged with the side that
 * handles it.
 */
package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class NetworkSetup extends Module {
    public NetworkSetup(String modId, ModuleSide modInfo) {
        super(modId, modInfo);
    }

    /**
     * Nothing is set up before init, and all registration happens there.
     */
    @Override
    public void preInit(FMLPreInitializationEvent event) {

    }

    @Override
    public void init() {
        // The order of these lines fixes each message's index, so inserting or reordering a line
        // renumbers every later message; both sides must run the same sequence for the indexes to
        // match.
        NetworkChannel.channel.registerMessage(FirstClientMessageHandler.class, FirstClientMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(SecondClientMessageHandler.class, SecondClientMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(FirstServerMessageHandler.class, FirstServerMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(SecondServerMessageHandler.class, SecondServerMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(ThirdServerMessageHandler.class, ThirdServerMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(FourthServerMessageHandler.class, FourthServerMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(ThirdClientMessageHandler.class, ThirdClientMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(FourthClientMessageHandler.class, FourthClientMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(FifthClientMessageHandler.class, FifthClientMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
    }

}
