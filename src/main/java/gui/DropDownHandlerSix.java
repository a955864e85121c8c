package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of DropDownModule's DropDownMessageSix, which carries nothing: it answers nothing. */
public class DropDownHandlerSix implements IMessageHandler<DropDownMessageSix, IMessage> {
    @Override
    public IMessage onMessage(DropDownMessageSix message, MessageContext ctx) {
        return null;
    }
}
