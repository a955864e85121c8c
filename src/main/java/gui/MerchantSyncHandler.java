/*
 * Client-side handler that rebuilds the shared merchant offer lists from a synced NBT payload and
 * then picks a merchant screen to show. It drops messages meant for another player, clears and
 * refills both MerchantData lists, and only then opens a screen, so any screen opened already has
 * the new offers.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.client.Minecraft;

public class MerchantSyncHandler implements IMessageHandler {

    @SideOnly(Side.CLIENT)
    public IMessage processMessage(TagTextMessage message, MessageContext context) {
        // Messages naming any other player are ignored and leave the lists untouched.
        if (!message.text.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {
            return null;
        }
        // Both lists are cleared first so offers from an earlier sync never linger; each new offer
        // is given its position i in the payload list.
        ShopData.entries.clear();
        ShopData.prices.clear();
        final NBTTagList buyList = message.tag.getTagList("listBuy", 10);
        for (int i = 0; i < message.tag.getTagList("listBuy", 10).tagCount(); ++i) {
            final ShopItem item = ShopItem.fromCompound(buyList.getCompoundTagAt(i));
            ShopData.entries.add(
                    new ShopEntry(item,
                            buyList.getCompoundTagAt(i).getInteger("cost"),
                            i));
        }
        final NBTTagList sellList = message.tag.getTagList("listSell", 10);
        for (int i = 0; i < sellList.tagCount(); ++i) {
            final ShopItem item = ShopItem.fromCompound(sellList.getCompoundTagAt(i));
            ShopData.prices.add(
                    new ShopEntry(item,
                            sellList.getCompoundTagAt(i).getInteger("cost"),
                            i));
        }
        // Without forceOpen, a MerchantScreen that is already showing is kept rather than
        // replaced.
        if (!message.forceOpen
                && !(Minecraft.getMinecraft().currentScreen instanceof ShopScreen)) {
            Minecraft.getMinecraft().displayGuiScreen(new ShopScreen());
        }
        if (message.forceOpen) {
            // An empty buy list selects the empty screen even when sell offers exist.
            if (buyList.tagCount() == 0) {
                Minecraft.getMinecraft().displayGuiScreen(new fgm.ShopScreen());
            } else {
                Minecraft.getMinecraft().displayGuiScreen(new ShopScreen());
            }
        }
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(final IMessage message, final MessageContext context) {
        // The cast is unchecked, so any other message type throws ClassCastException.
        return this.processMessage((TagTextMessage) message, context);
    }
}
