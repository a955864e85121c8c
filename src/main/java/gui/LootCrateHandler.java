/*
 * Applies a SyncMessage on the client: when a local player exists and the message's sender differs
 * from that player's name, the message is dropped; otherwise its username, level, height, keyFloat
 * and opened values are copied into static LocationState and LevelState fields. Both paths return
 * null, so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class LootCrateHandler implements IMessageHandler<SyncMessage, IMessage> {
    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(SyncMessage message, MessageContext ctx) {
        return handleMessage(message, ctx);
    }

    @SideOnly(Side.CLIENT)
    public IMessage handleMessage(SyncMessage message, MessageContext ctx) {
        Minecraft sendingClient = Minecraft.getMinecraft();
        // Ignore updates addressed to a different player.
        if (sendingClient.thePlayer != null && !message.sender.equals(sendingClient.thePlayer.getCommandSenderName())) {
            System.out.println("ETO TYTYTYTYTYTYTYTYT " + message.sender);
            return null;
        }

        // These are static fields, so each accepted message overwrites the previous values for
        // every reader.
        LocationState.username = message.getSender();
        LevelState.level = message.getLevel();

        LocationState.height = message.height;
        LocationState.keyFloat = message.keyFloat;

        LocationState.opened = message.opened;

        return null;
    }
}
