/*
 * Rebuilds the client's shop lists from a ShopMessage, then opens or refreshes the contents
 * screen. onMessage casts the message and hands it to processMessage. processMessage ignores
 * messages whose senderName differs from the local player's name or that carry no data. It clears
 * both static lists in ShopItems and sorts each tag of listSell into cases (with their entries) or
 * consumables. The shop info is stored on ContentsScreen before the screen is opened or
 * re-initialised, so the screen sees the new data; no reply is ever sent.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import gui.ShopCase;
import gui.CaseEntry;
import gui.ClanShopItem;

public class ShopListHandler implements IMessageHandler {

  @SideOnly(Side.CLIENT)
  public IMessage processMessage(ShopMessage message, MessageContext context) {
    if(!message.senderName.equals(Minecraft.getMinecraft().thePlayer.getCommandSenderName())) { return null; }
    if(message.data == null) { return null; }
    // Clearing first makes the received list replace, not extend, the previous contents; an empty
    // listSell leaves both lists empty.
    ShopItems.consumables.clear();
    ShopItems.shopItems.clear();
    NBTTagList list = message.data.getTagList("listSell", 10);
    for(int i=0;i<list.tagCount();i++) {
      NBTTagCompound tag = list.getCompoundTagAt(i);
      // Entries carrying a case item list are cases, the others plain shop items
      if(tag.hasKey("caseItemsList")) {
        ItemStack stack = ItemStack.loadItemStackFromNBT(list.getCompoundTagAt(i));
        int cost = tag.getInteger("cost");
        int index = tag.getInteger("index");
        String kit = tag.getString("kit");
        int itemsInShop = tag.getInteger("itemsInShop");
        ShopCase shopCase = new ShopCase(stack, kit, cost, index, itemsInShop);
        NBTTagList caseItems = tag.getTagList("caseItemsList", 10);
        for(int j = 0; j < caseItems.tagCount(); j++) {
          NBTTagCompound caseTag = caseItems.getCompoundTagAt(j);
          int entryIndex = caseTag.getInteger("index");
          int id = caseTag.getInteger("id");
          String entryKit = caseTag.getString("kit");
          int count = caseTag.getInteger("count");
          int drop = caseTag.getInteger("drop");
          CaseEntry entry = new CaseEntry(id, entryKit, count, 0, drop);
          // The index is not a constructor argument, so it is set afterwards from the entry tag.
          entry.setIndex(entryIndex);
          shopCase.getItems().add(entry);
        }

        ShopItems.shopItems.add(shopCase);
      } else {
        ItemStack stack = ItemStack.loadItemStackFromNBT(list.getCompoundTagAt(i));
        int cost = tag.getInteger("cost");
        int index = tag.getInteger("index");
        int itemsInShop = tag.getInteger("itemsInShop");
        ClanShopItem shopItem = new ClanShopItem(stack, cost, index, itemsInShop);
        ShopItems.consumables.add(shopItem);
      }
    }
    ContentsScreen.shopInfo = message.shopInfo;
    // isOpen always opens a new screen; otherwise initGui rebuilds only an already shown
    // ContentsScreen, and any other screen is left alone.
    if(message.isOpen || Minecraft.getMinecraft().currentScreen instanceof ContentsScreen) {
      if(!message.isOpen) {
        Minecraft.getMinecraft().currentScreen.initGui();
      }
      if(message.isOpen) {
        Minecraft.getMinecraft().displayGuiScreen(new ContentsScreen());
      }
    } else { return null; }
    return null;
  }

  @Override
  @SideOnly(Side.CLIENT)
  public IMessage onMessage(IMessage message, MessageContext context) {
    return processMessage((ShopMessage) message, context);
  }
}
