package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/** The handler of CoreModule2's TagMessage4; no line tells what the tag is for, so it takes it in and answers nothing. */
public class TagMessageHandler4 implements IMessageHandler<TagMessage4, IMessage> {
    @Override
    public IMessage onMessage(TagMessage4 message, MessageContext ctx) {
        return null;
    }
}
