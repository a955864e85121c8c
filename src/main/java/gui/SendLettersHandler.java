/*
 * Client handler that fills the open mail panel with letters from a packet. It does nothing unless
 * the current screen is a ButtonListScreen on the AUCTION or MAIL tab. It then clears the LOADING
 * flag, converts each letter in the packet's NBT to list data, and sets the panel's page and page
 * count. It sends no reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import net.minecraft.client.Minecraft;

public class SendLettersHandler
implements IMessageHandler
{	
	@SideOnly(Side.CLIENT)
	public IMessage handleMessage(SendLettersPacket packet, MessageContext context) {
		if(!(Minecraft.getMinecraft().currentScreen instanceof ButtonListScreen)) return null;
		ButtonListScreen screen = (ButtonListScreen)Minecraft.getMinecraft().currentScreen;
		if(screen.getSlot() != MenuTab.AUCTION && screen.getSlot() != MenuTab.MAIL) return null;
		MenuTab.LOADING.set(false);
		// The letter list panel sits at index 2 of the shown tab's auction page's pages.
		MailPage panel = (MailPage)((fgm.AuctionTabScreen)screen.getTabs().get(screen.getSlot()).getPages().get(0)).getScreenButtons().get(2);
		ArrayList list = new ArrayList();
		for(Letter letter : LetterList.getItems(packet.getNbt())) list.add(LetterData.fromLetter(letter));
		panel.listWidget.setItems(list);
		int page = packet.getPage();
		// six entries are shown per page
		int pages = (int)Math.ceil((float)packet.getCount() / (float)6);
		// The packet's page value is shifted down by one before it is stored.
		panel.listWidget.getPage().setPage(page - 1);
		panel.listWidget.getPage().setPages(pages);
		// Runs after both page and page count are set, so it works from the new values.
		panel.listWidget.getPage().update();
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext context) {
		// Any message type other than SendLettersPacket fails with a ClassCastException.
		return this.handleMessage((SendLettersPacket)message, context);
	}
}
