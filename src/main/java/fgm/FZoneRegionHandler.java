/*
 * Receives StringPairMessage2 packets and ignores them, returning null so no reply message is sent
 * back.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import gui.StringPairMessage2;

public class FZoneRegionHandler implements IMessageHandler<StringPairMessage2, IMessage> {

    @Override
    public IMessage onMessage(StringPairMessage2 message, MessageContext ctx) {
        return null;
    }
}
