/*
 * Registers sixteen message types with their handlers on a shared network channel. Each
 * registration takes the next id from a shared counter, so ids follow call order, and both ends
 * must register in the same order for ids to match.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import gui.Module;
import gui.ModuleSide;
import gui.NetworkChannel;

public class CommonProxy extends Module {

    /**
     * Passes the name and side straight to the base class; nothing else is set up here.
     */
    public CommonProxy(String name, ModuleSide side) {
        super(name, side);
    }

    /**
     * messageIndex is post-incremented on each call, so if it starts at 0 these pairs get ids 0
     * through 15; inserting or reordering a line shifts every later id.
     */
    @Override
    public void registerMessages() {
        // Side.CLIENT makes this handler run on the client, so the message travels from server to
        // client.
        NetworkChannel.channel.registerMessage(Handler01.class, Message01.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(Handler02.class, Message02.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(Handler03.class, Message03.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(Handler04.class, Message04.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(Handler05.class, Message05.class, NetworkChannel.messageIndex++, Side.CLIENT);
        // The Side.SERVER pairs (06, 08, 12) are handled on the server, carrying client-to-server
        // traffic.
        NetworkChannel.channel.registerMessage(Handler06.class, Message06.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(Handler07.class, Message07.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(Handler08.class, Message08.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(Handler09.class, Message09.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(Handler10.class, Message10.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(Handler11.class, Message11.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(Handler12.class, Message12.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(Handler13.class, Message13.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(Handler14.class, Message14.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(Handler15.class, Message15.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(Handler16.class, Message16.class, NetworkChannel.messageIndex++, Side.CLIENT);
    }
}
