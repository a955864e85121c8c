package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of DropDownModule's DropDownMessageOne, which carries nothing: it answers nothing. */
public class DropDownHandlerOne implements IMessageHandler<DropDownMessageOne, IMessage> {
    @Override
    public IMessage onMessage(DropDownMessageOne message, MessageContext ctx) {
        return null;
    }
}
