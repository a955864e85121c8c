package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of CoreModule2's TagMessage6; no line tells what the tag is for, so it takes it in and answers nothing. */
public class TagMessageHandler6 implements IMessageHandler<TagMessage6, IMessage> {
    @Override
    public IMessage onMessage(TagMessage6 message, MessageContext ctx) {
        return null;
    }
}
