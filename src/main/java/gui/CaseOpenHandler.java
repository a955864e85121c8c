package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

public class CaseOpenHandler implements IMessageHandler<CPacketCaseOpen, IMessage>
{
    @Override
    public IMessage onMessage(CPacketCaseOpen message, MessageContext ctx)
    {
        return null;
    }
}
