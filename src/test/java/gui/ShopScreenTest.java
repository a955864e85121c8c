package gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjglx.input.Mouse;

import com.google.gson.Gson;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.common.registry.GameRegistry;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

class ShopScreenTest {

    private final List<ByteBuf> sent = new ArrayList<>();
    private ShopScreen screen;

    @BeforeEach
    void openTheShopWithTwoGoods() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        if (Minecraft.getMinecraft().thePlayer == null) {
            FMLClientHandler.instance().connectToServer(null, new ServerData("loopback", "local"));
        }
        // A shop left open by another test closes first.
        Minecraft.getMinecraft().displayGuiScreen(null);
        // What the client sends to the server is kept here.
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        ShopData.entries.clear();
        ShopData.ids.clear();
        ShopData.entries.add(new ShopEntry(new ShopItem(new ItemStack(new Item().setUnlocalizedName("bread"), 2)), 300, 7));
        ShopData.entries.add(new ShopEntry(new ShopItem(new ItemStack(new Item().setUnlocalizedName("vodka"), 1)), 150, 9));
        PlayerData.get(Minecraft.getMinecraft().thePlayer).balance = 0;
        Mouse.setButton(0, false);
        // As the in-game menu's shop button opens it.
        screen = new ShopScreen();
        Minecraft.getMinecraft().displayGuiScreen(screen);
        frame(0, 0);
    }

    @Test
    void aPickedGoodThatTheBalanceCoversIsBoughtFromTheServer() {
        pick(screen.screens.get(2), 1);
        assertEquals(1, ShopData.ids.size());
        assertTrue(screen.screens.get(1).getEntryLines().get(0).startsWith("1: item.vodka.name - 1 шт. = 150"));

        PlayerData.get(Minecraft.getMinecraft().thePlayer).balance = 150;
        // The buttons show their labels: the screen's two, then the confirmation's.
        FontRenderer.frameStrings.clear();
        frame(0, 0);
        press(75, 120); // Купить
        frame(0, 0);
        List<Object> labels = new ArrayList<>();
        FontRenderer.frameStrings.forEach(text -> labels.add(text[2]));
        assertTrue(labels.containsAll(Arrays.asList("Купить", "Перейти к продаже", "Подтвердить", "Отменить")));
        press(40, 70); // Подтвердить

        assertEquals(1, sent.size());
        ByteBuf buf = sent.get(0);
        buf.readUnsignedByte();
        assertEquals(1, buf.readInt());
        assertArrayEquals(new int[] {9}, new Gson().fromJson(ByteBufUtils.readUTF8String(buf), int[].class));
        assertTrue(ShopData.ids.isEmpty());
    }

    @Test
    void theCartIsCheckedAgainstTheBalanceAndEditedInPlace() {
        // An empty cart opens no confirmation, whatever the balance.
        PlayerData.get(Minecraft.getMinecraft().thePlayer).balance = 1000;
        press(75, 120);
        assertFalse(screen.confirmVisible);

        // 300 + 150 is more than 400.
        pick(screen.screens.get(2), 0);
        pick(screen.screens.get(2), 1);
        PlayerData.get(Minecraft.getMinecraft().thePlayer).balance = 400;
        press(75, 120);
        assertFalse(screen.confirmVisible);

        // Taking the first good out of the cart drops it from both cart lists alike; the cart,
        // at its top, stays there.
        pick(screen.screens.get(1), 0);
        assertEquals(0, screen.screens.get(1).scrollOffset);
        assertEquals(1, ShopData.ids.size());
        assertEquals(9, ShopData.ids.get(0).id);
        press(75, 120);
        assertTrue(screen.confirmVisible);
        press(110, 70); // Отменить
        assertFalse(screen.confirmVisible);
        assertTrue(sent.isEmpty());

        // Closing the shop tells the server (type 3) and empties the cart.
        Minecraft.getMinecraft().displayGuiScreen(null);
        assertTrue(ShopData.ids.isEmpty());
        assertEquals(1, sent.size());
        sent.get(0).readUnsignedByte();
        assertEquals(3, sent.get(0).readInt());
    }

    @Test
    void theServersShopListsOpenTheBuyScreenOrWithNothingToBuyTheSellScreen() {
        NBTTagList goods = new NBTTagList();
        NBTTagCompound good = twoBreads();
        good.setInteger("cost", 300);
        goods.appendTag(good);
        NBTTagCompound lists = new NBTTagCompound();
        lists.setTag("listBuy", goods);
        lists.setTag("listSell", goods.copy());
        String me = Minecraft.getMinecraft().thePlayer.getCommandSenderName();

        // Lists for another player change nothing.
        fromServer(new TagTextMessage(lists, true, me + "_other"));
        assertEquals(2, ShopData.entries.size());
        // Not forced: the open shop is kept, with the server's lists.
        fromServer(new TagTextMessage(lists, false, me));
        assertSame(screen, Minecraft.getMinecraft().currentScreen);
        assertEquals(1, ShopData.entries.size());
        assertEquals(300, ShopData.entries.get(0).price);
        assertEquals("item.bread.name", ShopData.entries.get(0).item.getName());
        assertEquals(2, ShopData.prices.get(0).item.count);
        // Forced with nothing to buy: the sell screen.
        lists.setTag("listBuy", new NBTTagList());
        fromServer(new TagTextMessage(lists, true, me));
        assertTrue(Minecraft.getMinecraft().currentScreen instanceof fgm.ShopScreen);
        assertTrue(ShopData.entries.isEmpty());
        // Not forced, with the sell screen open: the buy screen opens.
        fromServer(new TagTextMessage(lists, false, me));
        assertTrue(Minecraft.getMinecraft().currentScreen instanceof ShopScreen);
    }

    @Test
    void aGoodTheClientDoesNotKnowIsLeftOutAndTheGoodsAfterItKeepTheirNumbers() {
        NBTTagCompound unknown = new NBTTagCompound();
        unknown.setShort("id", (short) 31999);
        unknown.setByte("Count", (byte) 1);
        unknown.setInteger("cost", 10);
        NBTTagCompound good = twoBreads();
        good.setInteger("cost", 300);
        NBTTagList goods = new NBTTagList();
        goods.appendTag(unknown);
        goods.appendTag(good);
        NBTTagCompound lists = new NBTTagCompound();
        lists.setTag("listBuy", goods);
        lists.setTag("listSell", new NBTTagList());
        fromServer(new TagTextMessage(lists, false, Minecraft.getMinecraft().thePlayer.getCommandSenderName()));
        frame(0, 0);

        // A pick buys the good its line's number names, so the numbers follow the server's list.
        List<String> lines = screen.screens.get(2).getEntryLines();
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).startsWith("2: item.bread.name - 2 шт. = 300"));
        // Picked, it goes in the cart, and the shop goes on drawing past the unknown good.
        pick(screen.screens.get(2), 0);
        frame(0, 0);
        assertEquals(1, ShopData.ids.get(0).id);
    }

    @Test
    void switchingBetweenTheBuyAndSellScreensKeepsTheTradeOpenWithTheServer() {
        NBTTagList goods = new NBTTagList();
        goods.appendTag(twoBreads());
        NBTTagCompound lists = new NBTTagCompound();
        lists.setTag("listBuy", new NBTTagList());
        lists.setTag("listSell", goods);
        String me = Minecraft.getMinecraft().thePlayer.getCommandSenderName();

        // "Перейти к продаже" asks the server for the lists (a message with no body).
        press(screen, 65, 140);
        assertEquals(1, sent.size());
        assertEquals(1, sent.get(0).readableBytes());
        // The server's answer opens the sell screen; the buy screen it replaces does not close the trade.
        fromServer(new TagTextMessage(lists, true, me));
        GuiScreen sell = Minecraft.getMinecraft().currentScreen;
        assertTrue(sell instanceof fgm.ShopScreen);
        assertEquals(1, sent.size());

        // "Перейти к покупке" opens the buy screen, again without closing the trade.
        sell.drawScreen(0, 0, 0);
        press(sell, 65, 140);
        assertTrue(Minecraft.getMinecraft().currentScreen instanceof ShopScreen);
        assertEquals(1, sent.size());

        // The sell screen closed by itself ends the trade (type 3).
        Minecraft.getMinecraft().displayGuiScreen(new fgm.ShopScreen());
        sent.clear();
        Minecraft.getMinecraft().displayGuiScreen(null);
        assertEquals(1, sent.size());
        sent.get(0).readUnsignedByte();
        assertEquals(3, sent.get(0).readInt());
    }

    /** Two breads, an item the game registers, as the server lists a good. */
    private static NBTTagCompound twoBreads() {
        Item bread = new Item().setUnlocalizedName("bread");
        GameRegistry.registerItem(bread, "bread");
        return new ItemStack(bread, 2).writeToNBT(new NBTTagCompound());
    }

    /** The server writes a message as the client does: what the client sends is handed back to it. */
    private void fromServer(TagTextMessage message) {
        NetworkChannel.channel.sendToServer(message);
        Loopback.send("CLIENT", "STALKER", sent.remove(sent.size() - 1), 0);
    }

    private void frame(int x, int y) {
        screen.drawScreen(x, y, 0);
    }

    /** A click on a list's row: the row is hovered in one frame and clicked in the next. */
    private void pick(OptionListScreen list, int row) {
        int x = list.leftX + 20;
        int y = list.topY + 4 + 20 * row + 10 - list.scrollOffset;
        frame(x, y);
        screen.mouseClicked(x, y, 0);
        frame(x, y);
    }

    /** Presses and releases the mouse over a button placed from the screen's centre. */
    private void press(int dx, int dy) {
        press(screen, dx, dy);
    }

    private void press(GuiScreen on, int dx, int dy) {
        int x = on.width / 2 - 100 + dx + 5;
        int y = on.height / 2 - 50 + dy + 5;
        Mouse.setButton(0, true);
        on.drawScreen(x, y, 0);
        Mouse.setButton(0, false);
        on.drawScreen(x, y, 0);
    }
}
