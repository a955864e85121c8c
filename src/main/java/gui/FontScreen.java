package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * The font screen: the mod's MSDF fonts (FontLoader) by name, with the width a sample line takes
 * in each at 20 px.
 */
public class FontScreen extends GuiScreen {
    private static final String SAMPLE = "Съешь же ещё этих мягких французских булок";

    public static void open() {
        Minecraft mc = Minecraft.getMinecraft();
        if (!(mc.currentScreen instanceof FontScreen)) {
            mc.displayGuiScreen(new FontScreen());
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        String[] names = {"robotoLight", "robotoMedium", "robotoSemibold"};
        MsdfFont[] fonts = {FontLoader.robotoLight, FontLoader.robotoMedium, FontLoader.robotoSemibold};
        int y = 20;
        for (int i = 0; i < fonts.length; i++) {
            String line = names[i] + ": " + (fonts[i] == null ? "not loaded" : fonts[i].getWidth(SAMPLE, 20.0F) + " px");
            drawString(fontRendererObj, line, 20, y, 0xFFFFFF);
            y += 14;
        }
        drawString(fontRendererObj, SAMPLE, 20, y + 6, 0xE0E0E0);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
