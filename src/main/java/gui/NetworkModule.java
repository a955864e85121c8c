/*
 * Registers four pairs of messages on the shared network channel, each pair having one
 * client-handled and one server-handled message. Their discriminators are taken in call order from
 * NetworkChannel.messageIndex, so the ids depend on that order and on the counter's value when
 * this method starts. Both sides must therefore run the same registrations in the same order.
 */
package gui;

import cpw.mods.fml.relauncher.Side;

public class NetworkModule
extends Module {
    public NetworkModule(String name, ModuleSide side) {
        super(name, side);
    }

    @Override
    public void registerMessages() {
        // Each registration takes the next free discriminator from the shared counter
        NetworkChannel.channel.registerMessage(ClientMessage1Handler.class, ClientMessage1.class, NetworkChannel.messageIndex++, Side.CLIENT);
        // Side.SERVER names the side whose handler receives the message. The counter rises by
        // eight across this method, so if it starts at 0, ServerMessage4 gets 7.
        NetworkChannel.channel.registerMessage(ServerMessage1Handler.class, ServerMessage1.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(ClientMessage2Handler.class, ClientMessage2.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(ServerMessage2Handler.class, ServerMessage2.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(ClientMessage3Handler.class, ClientMessage3.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(ServerMessage3Handler.class, ServerMessage3.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(ClientMessage4Handler.class, ClientMessage4.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(ServerMessage4Handler.class, ServerMessage4.class, NetworkChannel.messageIndex++, Side.SERVER);
    }
}
