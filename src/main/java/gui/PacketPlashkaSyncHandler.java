package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;

public class PacketPlashkaSyncHandler
        implements IMessageHandler {

    /** The ids of the client player's plashki, as the server last sent them. */
    @SideOnly(Side.CLIENT)
    public static NBTTagCompound idList;

    @SideOnly(Side.CLIENT)
    public IMessage handleClient(PacketPlashkaSync packet, MessageContext context) {
        // Packets addressed to another player are dropped before the ids are kept.
        if (!packet.target.equals(Minecraft.getMinecraft().thePlayer
                .getCommandSenderName()))
            return null;
        idList = packet.getIdList();
        // Both paths return null, so no reply message is sent.
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // Throws ClassCastException if a message other than PacketPlashkaSync is routed here.
        return this.handleClient((PacketPlashkaSync)message, ctx);
    }
}
