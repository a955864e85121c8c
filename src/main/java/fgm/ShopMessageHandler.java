/*
 * Rebuilds the client's shared shop list, ShopItems.shopItems, from the NBT payload of a
 * ShopMessage. onMessage casts the incoming message and hands it to handleMessage. That method
 * checks the message and then replaces the list's contents with ShopCase objects, each filled with
 * CaseEntry objects read from a nested tag list. No reply message is ever sent.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import gui.ShopCase;
import gui.CaseEntry;
import gui.ModalState;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class ShopMessageHandler implements IMessageHandler {

	@SideOnly(Side.CLIENT)
	public IMessage handleMessage(ShopMessage message, MessageContext context) {

		// only accept messages addressed to the local player
		if (!message.senderName.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName()))
			return null;

		// While ModalState.open is set, the update is dropped and the current list stays as it is.
		if (ModalState.open)
			return null;

		if (message.data == null){
			return null;
		}

		if (ModalState.open)
			return null;

		// The list is cleared only after every guard passes, so a rejected message leaves the old
		// entries in place.
		ShopItems.shopItems.clear();
		// Type 10 selects compound tags; entries of other types are not returned.
		NBTTagList listSell = message.data.getTagList("listSell", 10);
		
		for (int i = 0; i < listSell.tagCount(); i++) {
			NBTTagCompound entry = listSell.getCompoundTagAt(i);
			
			// An entry with neither list key adds nothing, and an entry with both keys adds two
			// cases.
			if (entry.hasKey("caseItemsList")) {
				
				// The item stack is read from the same compound as the shop fields.
				ItemStack stack = ItemStack.loadItemStackFromNBT(listSell.getCompoundTagAt(i));
				int cost = entry.getInteger("cost");
				int index = entry.getInteger("index");
				String kit = entry.getString("kit");
				int itemsInShop = entry.getInteger("itemsInShop");
		
				ShopCase shopItem = new ShopCase(stack, kit, cost, index, itemsInShop);
				NBTTagList caseItems = entry.getTagList("caseItemsList", 10);
				for (int i2 = 0; i2 < caseItems.tagCount(); i2++) {
					
					NBTTagCompound caseItem = caseItems.getCompoundTagAt(i2);
					
					int index2 = caseItem.getInteger("index");
					int id = caseItem.getInteger("id");
					String kit2 = caseItem.getString("kit");
					int count2 = caseItem.getInteger("count");
					int drop2 = caseItem.getInteger("drop");
					
					// The fourth constructor argument is always 0 here.
					CaseEntry caseEntry = new CaseEntry(id, kit2, count2, 0, drop2);
					caseEntry.setIndex(index2);
					
					shopItem.getItems().add(caseEntry);
				}
			
				ShopItems.shopItems.add(shopItem);	
			}
			
			// This is parsed exactly like caseItemsList, but the entries are read from
			// stashCaseItemsList.
			if (entry.hasKey("stashCaseItemsList")) {
				ItemStack stack = ItemStack.loadItemStackFromNBT(listSell.getCompoundTagAt(i));
				int cost = entry.getInteger("cost");
				int index = entry.getInteger("index");
				String kit = entry.getString("kit");
				int itemsInShop = entry.getInteger("itemsInShop");
		
				ShopCase shopItem = new ShopCase(stack, kit, cost, index, itemsInShop);
				NBTTagList caseItems = entry.getTagList("stashCaseItemsList", 10);
				for (int i2 = 0; i2 < caseItems.tagCount(); i2++) {
					
					NBTTagCompound caseItem = caseItems.getCompoundTagAt(i2);
					
					int index2 = caseItem.getInteger("index");
					int id = caseItem.getInteger("id");
					String kit2 = caseItem.getString("kit");
					int count2 = caseItem.getInteger("count");
					int drop2 = caseItem.getInteger("drop");
					
					CaseEntry caseEntry = new CaseEntry(id, kit2, count2, 0, drop2);
					caseEntry.setIndex(index2);
					
					shopItem.getItems().add(caseEntry);
				}
			
				ShopItems.shopItems.add(shopItem);	
			}
			
		
		}

		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(IMessage message, MessageContext ctx) {
		// A message that is not a ShopMessage fails this cast with a ClassCastException.
		return this.handleMessage((ShopMessage) message, ctx);
	}
    }
