/*
 * Client-side handler for party invites. It checks whether the invite is addressed to the local
 * player and, if so, adds a clan notification that names the inviter and the party.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class PartyInviteHandler implements IMessageHandler<PartyInviteMessage, IMessage> {

    @SideOnly(Side.CLIENT)
    public IMessage handleInvite(PartyInviteMessage message, MessageContext context) {
        // The message's channel field holds the target player's name; invites for any other player
        // are dropped without a notification.
        if (!message.channel.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
            return null;
        // The format string is filled with the inviter name first and the party name second, and
        // the party name is also passed as the notification's last argument.
        Notification.instances.add(new Notification(NotificationType.CLAN,"Приглашение в группировку", String.format("Игрок %s приглашает вас в группировку %s", message.inviterName, message.partyName), message.partyName));
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(PartyInviteMessage message, MessageContext context) {
        return this.handleInvite(message, context);
    }
}
