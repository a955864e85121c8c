package gui;

import static gui.LoopbackClient.fromServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** The player trade the server opens on a client, as PlayerTradeModule registers its messages. */
class PlayerTradeTest {

    private static String me;

    @BeforeAll
    static void join() throws Exception {
        me = LoopbackClient.join();
    }

    @BeforeEach
    void noTradeOpen() {
        Minecraft.getMinecraft().displayGuiScreen(null);
        TradeState.list.clear();
        TradeState.isOwner = false;
        TradeState.isOutgoing = false;
    }

    private static NBTTagCompound stacks(int slot) {
        Item bread = new Item().setUnlocalizedName("bread");
        Item.register(4501, bread);
        NBTTagCompound stack = new NBTTagCompound();
        new ItemStack(bread, 3).writeToNBT(stack);
        stack.setInteger("slot", slot);
        NBTTagList list = new NBTTagList();
        list.appendTag(stack);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setTag("stacks", list);
        return nbt;
    }

    @Test
    void theTradeTheServerOpensShowsTheTradeScreenWithItsStacks() {
        fromServer(new TradeOpenMessage(me, stacks(5), 0, 0.0F));

        assertTrue(Minecraft.getMinecraft().currentScreen instanceof TradeScreen);
        assertEquals(1, TradeState.list.size());
        assertEquals(5, TradeState.list.get(0).getSlot());
        assertEquals(3, TradeState.list.get(0).getStack().stackSize);
        TradeScreen screen = (TradeScreen) Minecraft.getMinecraft().currentScreen;
        assertEquals("Предложить обмен", screen.getTradeButton().getText());
    }

    @Test
    void aTradeOpenedForAnotherPlayerIsDroppedAndTheOwnersButtonCancels() {
        fromServer(new TradeOpenMessage("someone else", stacks(5), 0, 0.0F));
        assertFalse(Minecraft.getMinecraft().currentScreen instanceof TradeScreen);
        assertTrue(TradeState.list.isEmpty());

        TradeState.isOwner = true;
        fromServer(new TradeOpenMessage(me, stacks(2), 0, 0.0F));
        assertEquals("Отменить обмен", ((TradeScreen) Minecraft.getMinecraft().currentScreen).getTradeButton().getText());
    }

    @Test
    void theTradesStateMarksAnOutgoingTradeOnTheOpenScreen() {
        BoolStringMessage state = new BoolStringMessage(false, false, "");
        state.senderName = me;
        state.outgoing = true;
        state.tradeAction = "offer";
        fromServer(state);

        assertTrue(TradeState.isOutgoing);
        assertEquals("offer", TradeState.tradeAction);
        assertEquals("Отменить обмен", ((TradeScreen) Minecraft.getMinecraft().currentScreen).getTradeButton().getText());
    }

    @Test
    void aPageOfTradeOffersFillsTheTradeTabsOffersPage() {
        ButtonListScreen fpda = new ButtonListScreen(MenuTab.TRADE);
        Minecraft.getMinecraft().displayGuiScreen(fpda);
        TradeOffersPage offers = (TradeOffersPage) fpda.getPages().get(0);
        Item bread = new Item().setUnlocalizedName("bread");
        Item.register(4502, bread);
        java.util.List<fgm.TradeItem> sent = new java.util.ArrayList<>();
        sent.add(new fgm.TradeItem(new ItemStack(bread, 3), 2));
        MenuTab.LOADING.set(true);

        // the page shown is 2 (from 1) of 13 offers, six a page
        fromServer(new TradeOfferMessage(TradeItemParser.write(sent), 2, 13));

        assertEquals(1, offers.view.getList().size());
        assertEquals(2, offers.view.getList().get(0).amount);
        assertEquals(3, offers.view.getList().get(0).getStack().stackSize);
        assertEquals(1, offers.view.getContainer().getPage());
        assertEquals(3, offers.view.getContainer().getPageCount());
        assertFalse(MenuTab.LOADING.get());
        fpda.drawScreen(0, 0, 0);
    }
}
