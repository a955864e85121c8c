package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.relauncher.LoopbackLaunch;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/** The start's input steps reach the client as the host's keys do; the screen step prints what the open screen drew. */
class StartInputStepsTest {

    private static String step(String step) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            String wrong = LoopbackLaunch.input(step);
            LoopbackLaunch.tick("CLIENT");
            return wrong != null ? wrong : printed.toString("UTF-8").replace(System.lineSeparator(), "\n");
        } finally {
            System.setOut(out);
        }
    }

    @Test
    void theChatKeyAndTypingShowInTheScreenStepAndWrongStepsSayWhy() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        mc.displayGuiScreen(null);
        assertEquals("no key is named \"FOO\"", step("key FOO"));
        assertEquals("use takes X Y Z [SIDE: 0 bottom, 1 top, 2 north, 3 south, 4 west, 5 east]", step("use 1 2 3 6"));

        // The game's chat key opens the chat, which the mod's handler puts its chat window in place of.
        assertEquals("[client] screen opened: fgm.ChatScreen\n", step("key T"));
        assertEquals("[client] screen closed: fgm.ChatScreen\n", step("key ESCAPE"));
        assertNull(mc.currentScreen);

        StringBuilder typed = new StringBuilder();
        mc.displayGuiScreen(new GuiScreen() {
            @Override
            protected void keyTyped(char c, int key) {
                typed.append(c);
                super.keyTyped(c, key);
            }

            @Override
            public void drawScreen(int mouseX, int mouseY, float ticks) {
                fontRendererObj.drawString(typed.toString(), 4, height - 12, 0xFFFFFF);
            }
        });
        step("type hi");
        GuiScreen screen = mc.currentScreen;
        assertEquals("[client] screen: " + screen.getClass().getName() + " " + screen.width + "x" + screen.height + "\n"
                + "[client]   text at 4," + (screen.height - 12) + " \"hi\"\n", step("screen"));
        mc.displayGuiScreen(null);
    }

    @Test
    void aClickInTheScreensCoordinatesPressesTheButtonThere() throws Exception {
        LoopbackClient.join();
        List<Integer> pressed = new ArrayList<>();
        Minecraft.getMinecraft().displayGuiScreen(new GuiScreen() {
            @Override
            public void initGui() {
                buttonList.add(new GuiButton(7, 100, 50, 20, 10, "ok"));
            }

            @Override
            protected void actionPerformed(GuiButton button) {
                pressed.add(button.id);
            }
        });
        step("click 100 60");
        step("click 99 59");
        assertEquals(Arrays.asList(), pressed);
        step("click 119 59");
        step("click 100 50");
        assertEquals(Arrays.asList(7, 7), pressed);
        Minecraft.getMinecraft().displayGuiScreen(null);
    }
}
