package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/** The player's dialog screen shows what is said and the options that are not disabled. */
class PlayerMenuGuiTest {

    @Test
    void theDialogDrawsItsTextAndItsVisibleOptions() throws Exception {
        LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();
        Dialog dialog = new Dialog();
        dialog.text = "Привет, сталкер.";
        dialog.buttons.put(0, new DialogOption("Кто ты?", DialogOptionType.DialogOption));
        dialog.buttons.put(1, new DialogOption("Скрытый", DialogOptionType.Disabled));
        dialog.buttons.put(2, new DialogOption("Пока", DialogOptionType.QuitOption));
        PlayerMenuGui screen = new PlayerMenuGui(mc.thePlayer, dialog);
        screen.setWorldAndResolution(mc, 427, 240);

        FontRenderer.frameStrings.clear();
        screen.drawScreen(0, 0, 0);
        List<Object> drawn = new ArrayList<>();
        FontRenderer.frameStrings.forEach(text -> drawn.add(text[2]));
        assertEquals(Arrays.asList("Привет, сталкер.", "Кто ты?", "Пока"), drawn);
    }
}
