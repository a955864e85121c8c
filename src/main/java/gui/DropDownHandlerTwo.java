package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of DropDownModule's DropDownMessageTwo, which carries nothing: it answers nothing. */
public class DropDownHandlerTwo implements IMessageHandler<DropDownMessageTwo, IMessage> {
    @Override
    public IMessage onMessage(DropDownMessageTwo message, MessageContext ctx) {
        return null;
    }
}
