/*
 * Client-side handling of InventoryMessage. onMessage casts the incoming message and passes it to
 * handleMessage. handleMessage compares the message's player name with the local player's command
 * sender name. Only on a match does it ask the shared InventoryGuiHandler instance to open or
 * close the inventory in the message, as isOpen decides. No reply is ever sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

/**
 * Handles messages on the client
 */
public class InventoryMessageClientHandler implements IMessageHandler {
    @SideOnly(Side.CLIENT)
    public IMessage handleMessage(InventoryMessage message, MessageContext context) {
        String playerName = message.name;
        String ourName = Minecraft.getMinecraft().thePlayer.getCommandSenderName();
        
        // Messages naming any other player are dropped, so each client reacts only to messages
        // about itself.
        if (playerName.equals(ourName)) {
            if (message.isOpen()) {
                InventoryGuiHandler.instance.openInventory(message.inventoryData);
            } else {
                InventoryGuiHandler.instance.closeInventory(message.inventoryData);
            }
        } else {
            return null;
        }
        
        return null; // no response in this case
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext context) {
            // The cast needs this handler to be registered only for InventoryMessage; any other
            // message type throws ClassCastException here.
            return handleMessage((InventoryMessage)message, context);
}
    
}
