package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * Server side of the region editor's RegionUpdatePacket and RegionDeletePacket, registered by
 * RegionEditorModule. The server's store of the location's regions is not part of the project, so,
 * like RegionUseHandler, the message is received and no reply is sent.
 */
public class RegionEditHandler implements IMessageHandler<IMessage, IMessage> {
    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return null;
    }
}
