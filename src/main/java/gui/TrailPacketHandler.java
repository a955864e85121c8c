/*
 * Handles incoming IntMessage2 network messages without acting on them.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class TrailPacketHandler implements IMessageHandler<IntMessage2, IMessage> {

    @Override
    public IMessage onMessage(final IntMessage2 message, final MessageContext ctx) {
        // Returning null means no reply message is sent back.
        return null;
    }

}
