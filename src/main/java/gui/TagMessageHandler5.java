package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of CoreModule2's TagMessage5; no line tells what the tag is for, so it takes it in and answers nothing. */
public class TagMessageHandler5 implements IMessageHandler<TagMessage5, IMessage> {
    @Override
    public IMessage onMessage(TagMessage5 message, MessageContext ctx) {
        return null;
    }
}
