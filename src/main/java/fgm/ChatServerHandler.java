package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import gui.ClanChatMessage;
import gui.NetworkChannel;
import gui.SquadMessage;

/**
 * The server's side of the chat screen's lines (ChatModule registers it for each of them). A local
 * line goes to every player in its writer's world, each as a ChatPacket for him; a private line
 * goes to the player it names, if he is online, as the only line a client takes from another
 * player (a ChatPacket); the server keeps no clans or squads, so a clan or squad line comes back
 * to its writer alone, in its channel.
 */
public class ChatServerHandler implements IMessageHandler<IMessage, IMessage> {

    @Override
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        EntityPlayerMP sender = ctx.getServerHandler().playerEntity;
        String name = sender.getCommandSenderName();
        if (message instanceof LocalChatPacket) {
            String text = ((LocalChatPacket) message).getText();
            for (EntityPlayerMP player : MinecraftServer.getServer().getConfigurationManager().playerEntityList) {
                if (player.worldObj == sender.worldObj) {
                    NetworkChannel.channel.sendTo(new ChatPacket(player.getCommandSenderName(), name, text), player);
                }
            }
        } else if (message instanceof PrivateChatPacket) {
            PrivateChatPacket line = (PrivateChatPacket) message;
            EntityPlayerMP recipient = MinecraftServer.getServer().getConfigurationManager().func_152612_a(line.getRecipient());
            if (recipient != null) {
                NetworkChannel.channel.sendTo(new ChatPacket(recipient.getCommandSenderName(), name, line.getText()), recipient);
            }
        } else if (message instanceof ClanChatPacket) {
            NetworkChannel.channel.sendTo(new ClanChatMessage(name, name, ((ClanChatPacket) message).getText()), sender);
        } else if (message instanceof SquadChatPacket) {
            NetworkChannel.channel.sendTo(new SquadMessage(name, name, ((SquadChatPacket) message).getText()), sender);
        }
        return null;
    }
}
