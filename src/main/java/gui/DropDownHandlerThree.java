package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of DropDownModule's DropDownMessageThree, which carries nothing: it answers nothing. */
public class DropDownHandlerThree implements IMessageHandler<DropDownMessageThree, IMessage> {
    @Override
    public IMessage onMessage(DropDownMessageThree message, MessageContext ctx) {
        return null;
    }
}
