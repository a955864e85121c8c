package gui;

import static gui.LoopbackClient.fromServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import fgm.OverviewScreen;
import fgm.CorpseCache;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** The death module of FgmMod: the server sends a player the items left in a corpse. */
class DeathModuleTest {

    private static NBTTagCompound corpse(ItemStack... stacks) {
        NBTTagList inv = new NBTTagList();
        for (ItemStack stack : stacks) {
            inv.appendTag(stack.writeToNBT(new NBTTagCompound()));
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.setTag("inv", inv);
        return tag;
    }

    @Test
    void theCorpseScreenOpensWithTheItemsSentToThePlayerAndClosesWhenTheCorpseIsEmpty() throws Exception {
        String me = LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        Item item = Item.getItemById(13008);
        fromServer(new PacketCorpse(false, corpse(new ItemStack(item, 3)), "Шрам", me + "_other"));
        assertTrue(CorpseCache.items.isEmpty());

        fromServer(new PacketCorpse(false, corpse(new ItemStack(item, 3), new ItemStack(item, 1)), "Шрам", me));
        assertTrue(mc.currentScreen instanceof OverviewScreen);
        assertEquals("Шрам", CorpseCache.proxies);
        assertEquals(2, CorpseCache.items.size());
        assertEquals(3, CorpseCache.items.get(0).stackSize);

        fromServer(new PacketCorpse(true, corpse(), "Шрам", me));
        assertNull(mc.currentScreen);
    }

    @Test
    void anUpdateOfTheCorpseRefreshesItsOpenScreenAndOpensNoneOverAnotherScreen() throws Exception {
        String me = LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        Item item = Item.getItemById(13008);
        fromServer(new PacketCorpse(false, corpse(new ItemStack(item, 3), new ItemStack(item, 1)), "Шрам", me));
        GuiScreen corpseScreen = mc.currentScreen;
        assertTrue(corpseScreen instanceof OverviewScreen);

        // Someone took an item: the open corpse screen stays and the cache holds what is left.
        fromServer(new PacketCorpse(true, corpse(new ItemStack(item, 1)), "Шрам", me));
        assertSame(corpseScreen, mc.currentScreen);
        assertEquals(1, CorpseCache.items.size());

        // With another screen open, an update fills the cache but does not open the corpse.
        GuiScreen other = new GuiScreen();
        mc.displayGuiScreen(other);
        fromServer(new PacketCorpse(true, corpse(new ItemStack(item, 2)), "Волк", me));
        assertSame(other, mc.currentScreen);
        assertEquals("Волк", CorpseCache.proxies);
        assertEquals(2, CorpseCache.items.get(0).stackSize);
        mc.displayGuiScreen(null);
    }
}
