package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import net.minecraft.entity.player.EntityPlayerMP;

/** Server: has a player's client open a screen of a kind, for the block at x, y, z, with the message's data. */
public final class Messages {
    private Messages() {
    }

    public static void send(EntityPlayerMP player, ScreenType type, int x, int y, int z, IMessage message) {
        NetworkChannel.channel.sendTo(message, player);
    }
}
