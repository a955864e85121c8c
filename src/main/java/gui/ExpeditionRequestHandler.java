package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Server side of the expedition screen's requests (ExpeditionRequest, ExpeditionPacket,
 * ReadyPacket, LeaveExpeditionPacket), registered by DungeonsModule. The request for the
 * expeditions is answered with the server's missions (DungeonsModule.loadMissions). The dungeon runs
 * themselves are not part of the project (the client learns its dungeon only from DungeonMessage),
 * so the other requests are received and no reply is sent.
 */
public class ExpeditionRequestHandler implements IMessageHandler<IMessage, IMessage> {
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        if (message instanceof ExpeditionRequest) {
            return new DungeonListMessage(DungeonsModule.loadMissions());
        }
        return null;
    }
}
