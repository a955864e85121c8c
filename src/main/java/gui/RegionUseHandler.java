package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Server side of RegionUsePacket, registered by RegionEditorModule. Nothing in the mod says what
 * using a region does, so the message is received and no reply is sent.
 */
public class RegionUseHandler implements IMessageHandler<RegionUsePacket, IMessage> {

    @Override
    public IMessage onMessage(RegionUsePacket message, MessageContext ctx) {
        return null;
    }
}
