/*
 * Handles PacketCorpse messages on the client: a packet addressed to the local player has its name
 * and inventory stored in CorpseCache's shared static state. The handler then closes the screen if
 * the cache holds no items, or else opens or refreshes an OverviewScreen.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import gui.PacketCorpse;

public class ButtonMessageHandler implements IMessageHandler {

        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(IMessage message, MessageContext ctx) {
            // The cast is unchecked, so any message that is not a PacketCorpse throws
            // ClassCastException.
            return handle((PacketCorpse) message, ctx);
        }

        @SideOnly(Side.CLIENT)
        public IMessage handle(PacketCorpse message, MessageContext ctx) {
            // Ignore packets meant for another player
            if (!message.getTarget().equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {
                System.out.println("ETO TYTYTYTYTYTYTYTYT " + message.getTarget());
                return null;
            }
            Minecraft client = Minecraft.getMinecraft();
            CorpseCache.proxies = message.getName();
            CorpseCache.addToWorld(message.getInv());
            // The emptiness check runs after addToWorld, so it sees the cache contents that
            // include this packet's inventory.
            if (CorpseCache.items.isEmpty()) {
                // Passing null closes whatever screen is open rather than showing an empty
                // overview.
                client.displayGuiScreen((GuiScreen) null);
                return null;
            }
            // When true, only an already open OverviewScreen is refreshed; any other screen is
            // left as is.
            if (message.isUpdate()) {
                if (client.currentScreen instanceof OverviewScreen){
                    ((OverviewScreen)client.currentScreen).refreshTabs();
                }
            } else {
                client.displayGuiScreen(new OverviewScreen());
            }
            // Every path returns null, so no reply message is sent.
            return null;
        }


}
