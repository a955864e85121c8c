package gui;

import static gui.LoopbackClient.fromServer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjglx.input.Mouse;

import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.LoopbackLaunch;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** The FPDA's auction tab and the NPC shop's sell list, as the start reaches them. */
class TradeTabsTest {

    private static String me;

    @BeforeAll
    static void join() throws Exception {
        me = LoopbackClient.join();
    }

    @AfterEach
    void close() {
        Minecraft.getMinecraft().displayGuiScreen(null);
    }

    @Test
    void theMailTabShowsTheAuctionsMailPageThatTheServersLettersFill() {
        ButtonListScreen fpda = new ButtonListScreen();
        Minecraft.getMinecraft().displayGuiScreen(fpda);
        // The menu's mail entry: the auction page opens on its mail page and asks the server for its letters.
        fpda.getMenuEntries().get(MenuTab.MAIL).activate();
        fgm.AuctionTabScreen auction = (fgm.AuctionTabScreen) fpda.getPages().get(0);
        assertEquals(2, auction.getActiveTab());
        MailPage mail = (MailPage) auction.getScreenButtons().get(2);

        Letter letter = new Letter(7L, me, "Волк", new byte[0], 500, "Привет", 0L, false, false);
        MenuTab.LOADING.set(true);
        fromServer(new SendLettersPacket(LetterList.toTag(Collections.singletonList(letter)), 2, 13, me));

        assertEquals(1, mail.getMailList().getItems().size());
        assertEquals("Волк", mail.getMailList().getItems().get(0).getAuthor());
        assertEquals(500, mail.getMailList().getItems().get(0).getMoney());
        assertEquals(1, mail.getMailList().getPage().getPage());
        assertEquals(3, mail.getMailList().getPage().getPages());
        assertTrue(!MenuTab.LOADING.get());
        fpda.drawScreen(0, 0, 0);
    }

    @Test
    void theAuctionPageSwitchesItsPagesOneAfterAnotherAndTakesALettersClick() {
        ButtonListScreen fpda = new ButtonListScreen();
        Minecraft.getMinecraft().displayGuiScreen(fpda);
        fpda.getMenuEntries().get(MenuTab.AUCTION).activate();
        fgm.AuctionTabScreen auction = (fgm.AuctionTabScreen) fpda.getPages().get(0);
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        // Лоты, Торги, Почта: each switch asks for its page's list once the last switch's shade is drawn away.
        for (int tab : new int[] {1, 0, 2}) {
            TabButton button = auction.getButtons().get(tab);
            fpda.mouseClicked((int) button.getX() + 1, (int) button.getY() + 1, 0);
            assertEquals(tab, auction.getActiveTab());
            for (int frame = 0; frame < 11; frame++) {
                fpda.drawScreen(0, 0, 0);
            }
        }
        assertEquals(3, sent.size());
        Letter letter = new Letter(7L, me, "Волк", new byte[0], 0, "Привет", 0L, false, false);
        fromServer(new SendLettersPacket(LetterList.toTag(Collections.singletonList(letter)), 1, 1, me));
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        // The letter's row: a click reads it, which the server is told.
        fpda.mouseClicked((int) Dimens.scaleX(600), (int) Dimens.scale(240), 0);
        assertEquals(4, sent.size());
    }

    @Test
    void theServersLotListsFillTheAuctionsTradesAndLotsLists() {
        ButtonListScreen fpda = new ButtonListScreen();
        Minecraft.getMinecraft().displayGuiScreen(fpda);
        fpda.getMenuEntries().get(MenuTab.AUCTION).activate();
        fgm.AuctionTabScreen auction = (fgm.AuctionTabScreen) fpda.getPages().get(0);
        Item knife = new Item().setUnlocalizedName("knife");
        GameRegistry.registerItem(knife, "knife");
        NBTTagList items = new NBTTagList();
        items.appendTag(new ItemStack(knife, 1).writeToNBT(new NBTTagCompound()));
        items.appendTag(new ItemStack(knife, 3).writeToNBT(new NBTTagCompound()));
        NBTTagCompound lots = new NBTTagCompound();
        lots.setTag("items", items);

        // A search by name: page 1 of 13 lots, six a page.
        MenuTab.LOADING.set(true);
        fromServer(new CPacketAuctionSendItemNameLots(lots, 1, 13, me));
        assertEquals(2, auction.getItemList().bettorLots.size());
        assertEquals(3, auction.getItemList().bettorLots.get(1).getItem().stackSize);
        assertEquals(3, auction.getItemList().getButtons().pageCount);
        assertEquals(0, auction.getItemList().getButtons().currentPage);
        assertTrue(!MenuTab.LOADING.get());
        // A category's lots, page 2 of them, take the list's place.
        NBTTagList weapons = new NBTTagList();
        weapons.appendTag(new ItemStack(knife, 1).writeToNBT(new NBTTagCompound()));
        lots.setTag("items", weapons);
        fromServer(new CPacketAuctionSendItemTypeLots(lots, 2, 13, me));
        assertEquals(1, auction.getItemList().bettorLots.size());
        assertEquals(1, auction.getItemList().getButtons().currentPage);
        // All the lots for sale, then the player's bids: the trades list too.
        lots.setTag("items", items);
        fromServer(new CPacketAuctionSendCommonLots(lots, 1, 2, me));
        assertEquals(2, auction.getItemList().bettorLots.size());
        lots.setTag("items", weapons);
        fromServer(new CPacketAuctionSendBettorLots(lots, 1, 1, me));
        assertEquals(1, auction.getItemList().bettorLots.size());
        // The player's own lots fill the lots page's list.
        fromServer(new CPacketAuctionSendPersonalLots(lots, 1, 1, me));
        assertEquals(1, ((fgm.LotsPage) auction.getScreenButtons().get(1)).itemList.bettorLots.size());
        fpda.drawScreen(0, 0, 0);
    }

    @Test
    void theSellScreenListsThePlayersGoodsThatTheShopBuys() throws Exception {
        Item bread = new Item().setUnlocalizedName("bread");
        GameRegistry.registerItem(bread, "bread");
        ItemStack[] inventory = Minecraft.getMinecraft().thePlayer.inventory.mainInventory;
        inventory[4] = new ItemStack(bread, 2);
        inventory[6] = new ItemStack(bread, 1);
        NBTTagCompound good = new ItemStack(bread, 2).writeToNBT(new NBTTagCompound());
        good.setInteger("cost", 300);
        NBTTagList sells = new NBTTagList();
        sells.appendTag(good);
        NBTTagCompound lists = new NBTTagCompound();
        lists.setTag("listBuy", new NBTTagList());
        lists.setTag("listSell", sells);
        try {
            fromServer(new TagTextMessage(lists, true, me));
            fgm.ShopScreen sell = (fgm.ShopScreen) Minecraft.getMinecraft().currentScreen;
            sell.drawScreen(0, 0, 0);

            // Only the stack of the count the shop buys is listed, numbered by its slot.
            assertEquals(Collections.singletonList("5: item.bread.name - 2 шт. = 300 рублей"),
                    sell.panels.get(2).getEntryLines());

            // Put on the sell list, it stays off the goods when a resize sets the screen up again.
            String row = (sell.panels.get(2).leftX + 20) + " " + (sell.panels.get(2).topY + 14);
            LoopbackLaunch.input("move " + row);
            LoopbackLaunch.tick("CLIENT");
            LoopbackLaunch.input("click " + row);
            LoopbackLaunch.tick("CLIENT");
            sell.setWorldAndResolution(Minecraft.getMinecraft(), sell.width + 40, sell.height + 20);
            sell.drawScreen(0, 0, 0);
            assertTrue(sell.panels.get(2).getEntryLines().isEmpty());
            assertEquals(1, sell.panels.get(1).getEntryLines().size());

            // The buttons show their labels: "Продать" pressed, the confirmation's two.
            int x = sell.width / 2 - 100 + 80, y = sell.height / 2 - 50 + 125;
            FontRenderer.frameStrings.clear();
            Mouse.setButton(0, true);
            try {
                sell.drawScreen(x, y, 0);
            } finally {
                Mouse.setButton(0, false);
            }
            sell.drawScreen(x, y, 0);
            List<Object> labels = new ArrayList<>();
            FontRenderer.frameStrings.forEach(text -> labels.add(text[2]));
            assertTrue(labels.containsAll(Arrays.asList("Продать", "Перейти к покупке", "Подтвердить", "Отменить")));
        } finally {
            inventory[4] = null;
            inventory[6] = null;
        }
    }
}
