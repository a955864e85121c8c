package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.relauncher.LoopbackLaunch;
import fgm.OptionsScreen;
import fgm.WeaponEditScreen;
import fgm.WeaponScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/** The client's game-event handler (fgm.EventHandler), which MainClientProxy puts on the buses through EventsClientProxy. */
class GameEventsTest {

    private final Minecraft mc = Minecraft.getMinecraft();

    @AfterEach
    void survivalAndEmptyHands() throws Exception {
        LoopbackLaunch.input("release P");
        LoopbackLaunch.input("release LSHIFT");
        mc.displayGuiScreen(null);
        mc.thePlayer.capabilities.isCreativeMode = false;
        mc.thePlayer.inventory.mainInventory[0] = null;
        mc.thePlayer.inventory.currentItem = 0;
    }

    private void holdRifle(boolean creative) throws Exception {
        LoopbackClient.join();
        mc.displayGuiScreen(null);
        mc.thePlayer.capabilities.isCreativeMode = creative;
        WeaponItem rifle = WeaponLoader.weapons.stream().filter(w -> w.getName().equals("rifle")).findFirst().get();
        mc.thePlayer.inventory.mainInventory[0] = new ItemStack(rifle);
        mc.thePlayer.inventory.currentItem = 0;
    }

    @Test
    void pWithAWeaponInCreativeOpensItsViewerAndShiftPItsEditor() throws Exception {
        holdRifle(true);
        LoopbackLaunch.input("hold P");
        LoopbackLaunch.tick("CLIENT");
        assertTrue(mc.currentScreen instanceof WeaponScreen && !(mc.currentScreen instanceof WeaponEditScreen));
        LoopbackLaunch.input("release P");
        mc.displayGuiScreen(null);

        LoopbackLaunch.input("hold LSHIFT");
        LoopbackLaunch.input("hold P");
        LoopbackLaunch.tick("CLIENT");
        assertTrue(mc.currentScreen instanceof WeaponEditScreen);
        // The magazine's "+" raises the shown 30 rounds by one.
        assertTrue(drawn("Магазин: 30.0"));
        GuiScreen editor = mc.currentScreen;
        LoopbackLaunch.input("click " + (editor.width / 2 + 120) + " 61");
        LoopbackLaunch.tick("CLIENT");
        assertTrue(drawn("Магазин: 31.0"));
    }

    private static boolean drawn(String text) {
        return FontRenderer.frameStrings.stream().anyMatch(s -> text.equals(s[2]));
    }

    @Test
    void pWithAWeaponOutsideCreativeOpensTheQuestListNotTheWeapon() throws Exception {
        holdRifle(false);
        LoopbackLaunch.input("hold P");
        LoopbackLaunch.tick("CLIENT");
        assertTrue(mc.currentScreen instanceof QuestMenuScreen);
    }

    @Test
    void screensOpenAtTheLargeScaleTheMenusAtTheSmallOneAndTheCreativeInventoryNotOutsideCreative() throws Exception {
        LoopbackClient.join();
        mc.displayGuiScreen(new GuiScreen());
        assertEquals(4, mc.gameSettings.guiScale);
        mc.displayGuiScreen(new OptionsScreen());
        assertEquals(1, mc.gameSettings.guiScale);

        mc.displayGuiScreen(null);
        mc.displayGuiScreen(new GuiContainerCreative(mc.thePlayer) {
            @Override
            protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
            }
        });
        assertNull(mc.currentScreen);
    }

    @Test
    void outsideCreativeTheHotbarKeepsToItsFirstSixSlots() throws Exception {
        LoopbackClient.join();
        mc.displayGuiScreen(null);
        mc.thePlayer.inventory.currentItem = 8;
        LoopbackLaunch.tick("CLIENT");
        assertEquals(5, mc.thePlayer.inventory.currentItem);
        mc.thePlayer.inventory.currentItem = 7;
        LoopbackLaunch.tick("CLIENT");
        assertEquals(0, mc.thePlayer.inventory.currentItem);

        mc.thePlayer.capabilities.isCreativeMode = true;
        mc.thePlayer.inventory.currentItem = 8;
        LoopbackLaunch.tick("CLIENT");
        assertEquals(8, mc.thePlayer.inventory.currentItem);
    }

    @Test
    void aPlayerJoiningInTerrainAboveACaveDropsIntoItWithHisHeadInTheAir() throws Exception {
        LoopbackClient.join();
        World world = mc.theWorld;
        world.setBlock(100, 64, 100, Blocks.stone);
        mc.thePlayer.setPosition(100.5, 64.3, 100.5);
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(mc.thePlayer, world));
        world.setBlockToAir(100, 64, 100);
        assertTrue(mc.thePlayer.posY + mc.thePlayer.getEyeHeight() < 64);
    }
}
