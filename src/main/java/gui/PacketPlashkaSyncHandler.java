package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class PacketPlashkaSyncHandler
        implements IMessageHandler {

    @SideOnly(Side.CLIENT)
    public IMessage handleClient(PlashkaMessage packet, MessageContext context) {
        // Packets whose text differs from the client target's id list are dropped before dataDir
        // is touched.
        if (!packet.text.equals(ClientMessageHandler.getInstance().target
                .getIdList()))
            return null;
        FgmMod.dataDir(packet.value);
        // Both paths return null, so no reply message is sent.
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // Throws ClassCastException if a message other than PlashkaMessage is routed here.
        return this.handleClient((PlashkaMessage)message, ctx);
    }
}
