package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * The server's side of the shop screens' requests (ShopPacket, OpenShopPacket). The NPC trade
 * server that keeps the stock, the prices and the balances is not part of this project, as with
 * the auction's requests: the request is received and nothing is answered.
 */
public class ShopRequestHandler implements IMessageHandler {

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        return null;
    }
}
