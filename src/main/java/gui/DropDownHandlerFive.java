package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of DropDownModule's DropDownMessageFive, which carries nothing: it answers nothing. */
public class DropDownHandlerFive implements IMessageHandler<DropDownMessageFive, IMessage> {
    @Override
    public IMessage onMessage(DropDownMessageFive message, MessageContext ctx) {
        return null;
    }
}
