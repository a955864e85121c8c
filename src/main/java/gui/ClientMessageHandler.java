/*
 * Handles a message on the client by starting a drag on matching inventory buttons. It acts only
 * while the open screen is a ButtonListScreen showing the inventory tab. Then every button on that
 * tab's first page whose id equals the message value is set dragging, and no reply is ever
 * returned.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import net.minecraft.client.Minecraft;

public class ClientMessageHandler implements IMessageHandler {
    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx){
        return handleMessage((ClientMessage) message, ctx);
    }

    @SideOnly(Side.CLIENT)
    public IMessage handleMessage(ClientMessage message, MessageContext ctx){
        if(!(Minecraft.getMinecraft().currentScreen instanceof ButtonListScreen))
            return null;
        ButtonListScreen screen = (ButtonListScreen) Minecraft.getMinecraft().currentScreen;
        if(screen.getSlot() != MenuTab.INVENTORY)
            return null;
        // The inventory tab's first page is cast to ButtonList, so any other page type there
        // throws ClassCastException.
        List<ButtonEntry> buttons = ((ButtonList) screen.getTabs().get(MenuTab.INVENTORY).getPages().get(0)).container.children;
        for (ButtonEntry button : buttons){
            if(button.getButtonId() == message.value)
                button.setDragging(true);
        }
        return null;
    }
}
