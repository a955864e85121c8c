package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Server side of SpotPacket, registered by DecorModule: a player clicked the spot block whose tile
 * stands at the packet's position. Nothing in the mod says what the server does with the click
 * (the spot's settings screen, fgm/SpotSettingsScreen, is opened by nothing), so the message is
 * received and no reply is sent.
 */
public class SpotPacketHandler implements IMessageHandler<SpotPacket, IMessage> {

    @Override
    public IMessage onMessage(SpotPacket message, MessageContext ctx) {
        return null;
    }
}
