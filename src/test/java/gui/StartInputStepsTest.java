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
        assertEquals("no screen is open", step("click 10 10"));

        assertEquals("[client] screen opened: net.minecraft.client.gui.GuiChat\n", step("key T"));
        step("type hi");
        GuiScreen chat = mc.currentScreen;
        assertEquals("[client] screen: net.minecraft.client.gui.GuiChat " + chat.width + "x" + chat.height + "\n"
                + "[client]   text at 4," + (chat.height - 12) + " \"hi\"\n", step("screen"));

        assertEquals("[client] screen closed: net.minecraft.client.gui.GuiChat\n", step("key ESCAPE"));
        assertNull(mc.currentScreen);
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
