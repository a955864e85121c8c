/*
 * Receives an EmptyMessage, ignores its contents and returns null, so no reply packet is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class SecondMessageHandler implements IMessageHandler {

    public IMessage handleMessage(EmptyMessage message, MessageContext context) {
 
    return null;
	

	}


	@Override
	public IMessage onMessage(IMessage message, MessageContext ctx) {

		// Any message that is not an EmptyMessage makes this cast throw ClassCastException.
		return handleMessage((EmptyMessage) message, ctx);
		
	}

}
