/*
 * Client-side handler that rebuilds the shared TradeState from a message and shows the trade
 * screen. It ignores a message whose action field differs from the local player's name. Otherwise
 * it replaces TradeState.list with the stacks read from the NBT list, copies menuItems and
 * alphaNew, and opens a TradeScreen if none is showing. It then re-initialises that screen and
 * styles its trade button according to TradeState.isOwner, and always returns null.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.client.Minecraft;

public class TradeOpenHandler
implements IMessageHandler {

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message,
    MessageContext context) {

        return handle((TradeOpenMessage)message, context);

    }

    @SideOnly(Side.CLIENT)
    public IMessage handle(TradeOpenMessage message,
    MessageContext context) {

        if(!message.action.equals(
        Minecraft.getMinecraft().thePlayer.getCommandSenderName())) {

            return(null);

        }

        // The list is cleared first so that stacks from an earlier message are not kept alongside
        // the new ones.
        TradeState.list.clear();

        // Type 10 requests a list of compound tags, so an absent "stacks" entry yields an empty
        // list and no stacks are added.
        NBTTagList tags
            = message.nbt.getTagList("stacks", 10);

        for(int i = 0; i < message.nbt.getTagList("stacks", 10).tagCount(); i++) {

            TradeStack stack
                = TradeStack.fromTag(tags.getCompoundTagAt(i));

            TradeState.list.add(stack);

        }

        TradeState.menuItems = message.menuItems;
        TradeState.alphaNew = message.alphaNew;

        if(!(Minecraft.getMinecraft().currentScreen instanceof TradeScreen)) {

            Minecraft.getMinecraft().displayGuiScreen(new TradeScreen());

        }

        TradeScreen screen
            = (TradeScreen)Minecraft.getMinecraft().currentScreen;

        // This runs on a reused screen too, and it runs before the button is restyled below.
        screen.initGui();
        // Owners get the cancel style and label, and everyone else gets the offer style and label.
        if(TradeState.isOwner) {

            screen.getTradeButton().setStyle(ButtonStyle.CANCEL.get());

            screen.getTradeButton().setAltStyle(ButtonStyle.CANCEL_ALT.get());

            screen.getTradeButton().setText("Отменить обмен");

        }
        else {

            screen.getTradeButton().setStyle(ButtonStyle.OFFER.get());

            screen.getTradeButton().setAltStyle(ButtonStyle.OFFER_ALT.get());

            screen.getTradeButton().setText("Предложить обмен");

        }

        return(null);

    }

}
