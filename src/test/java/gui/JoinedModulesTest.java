package gui;

import static gui.LoopbackClient.fromServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.relauncher.LoopbackLaunch;
import fgm.ModState;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import org.lwjglx.input.Mouse;

/** FgmMod's modules that were placeholders, joined through the start's loader and loopback network. */
class JoinedModulesTest {

    @Test
    void theQuestsTheServerSendsReachTheNpcsUtilsModulesHandler() throws Exception {
        LoopbackClient.join();
        QuestData quests = new QuestData();
        // A page is listed as "number: name".
        quests.categoryLists.put("main", new Vector<>(Arrays.asList("1: q7")));
        quests.ids.put("q7", 7);
        fromServer(new QuestsMessage(quests.toNbt()));
        assertEquals("q7", QuestData.instance.getKeyForId(7));
        // The quest log lists the pages of the quests the server sent.
        Minecraft.getMinecraft().displayGuiScreen(new QuestMenuScreen());
        assertEquals(Arrays.asList("1: q7"), QuestMenuScreen.screens.get(2).getItems());
        // Its row shows the page's text.
        Minecraft.getMinecraft().currentScreen.drawScreen(0, 0, 0);
        assertTrue(FontRenderer.frameStrings.stream().anyMatch(s -> "1: q7".equals(s[2])));
    }

    @Test
    void theInGameMenusDieButtonSendsItsMessageToTheServer() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        mc.displayGuiScreen(new MainMenuScreen());
        GuiButton die = button(mc.currentScreen, 4);
        mc.currentScreen.drawScreen(die.xPosition + 1, die.yPosition + 1, 0);
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));

        Mouse.setCursorPosition(die.xPosition * mc.displayWidth / mc.currentScreen.width + 1,
                mc.displayHeight - 1 - (die.yPosition * mc.displayHeight / mc.currentScreen.height + 1));
        Mouse.setButton(0, true);
        Mouse.setButton(0, false);
        mc.runTick();

        assertEquals(1, sent.size());
        assertTrue(ModClient.stalkersEnabled);
        mc.displayGuiScreen(null);
    }

    @Test
    void eventSetupsTickHandlerMarksEachTickStarted() throws Exception {
        LoopbackClient.join();
        ModState.tickState.ticked = false;
        LoopbackLaunch.tick("CLIENT");
        assertTrue(ModState.tickState.ticked);
    }

    @SuppressWarnings("unchecked")
    private static GuiButton button(GuiScreen screen, int id) throws ReflectiveOperationException {
        Field field = GuiScreen.class.getDeclaredField("buttonList");
        field.setAccessible(true);
        for (GuiButton button : (List<GuiButton>) field.get(screen)) {
            if (button.id == id) return button;
        }
        throw new AssertionError("no button " + id);
    }
}
