package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of DropDownModule's DropDownMessageFour, which carries nothing: it answers nothing. */
public class DropDownHandlerFour implements IMessageHandler<DropDownMessageFour, IMessage> {
    @Override
    public IMessage onMessage(DropDownMessageFour message, MessageContext ctx) {
        return null;
    }
}
