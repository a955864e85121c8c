package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

/**
 * The decor stash's contents for the client's player (CPacketDecorStashSync): they replace the
 * stash entries; an update refreshes the open stash screen, anything else opens it.
 */
public class DecorStashSyncHandler implements IMessageHandler<CPacketDecorStashSync, IMessage> {
    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(CPacketDecorStashSync message, MessageContext ctx) {
        Minecraft mc = Minecraft.getMinecraft();
        if (mc.thePlayer == null || !mc.thePlayer.getCommandSenderName().equals(message.getTarget())) {
            return null;
        }
        CPacketDecorStashSync.loadEntries(message.getInventory());
        if (message.isUpdate()) {
            if (mc.currentScreen instanceof StashScreen) {
                ((StashScreen) mc.currentScreen).refreshItems();
            }
        } else {
            mc.displayGuiScreen(new StashScreen());
        }
        return null;
    }
}
