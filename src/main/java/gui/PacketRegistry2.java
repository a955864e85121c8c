/*
 * A module that registers two messages on the shared network channel: an empty message handled on
 * the client and a die message handled on the server.
 */
package gui;

import cpw.mods.fml.relauncher.Side;

public class PacketRegistry2
        extends Module {
    public PacketRegistry2(final String string,
                           final ModuleSide moduleCategory) {
        super(string, moduleCategory);
    }

    @Override
    public void registerMessages() {
        // Each registration takes the next ID from the shared counter, so the order of these calls
        // decides which ID each message gets.
        NetworkChannel.channel.registerMessage(ServerMessageHandler.class,
                EmptyMessage.class,
                NetworkChannel.messageIndex++,
                Side.CLIENT);
        NetworkChannel.channel.registerMessage(DieMessageHandler.class,
                DieMessage.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
    }
}
