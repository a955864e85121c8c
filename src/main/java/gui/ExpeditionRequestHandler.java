package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Server side of the expedition screen's requests (ExpeditionRequest, ExpeditionPacket,
 * ReadyPacket), registered by DungeonsModule. The server's dungeons are not part of the project
 * (the client learns its dungeon only from DungeonMessage), so a request is received and no reply
 * is sent.
 */
public class ExpeditionRequestHandler implements IMessageHandler<IMessage, IMessage> {
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return null;
    }
}
