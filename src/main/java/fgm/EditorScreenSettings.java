package fgm;

import net.minecraft.client.gui.GuiScreen;

/** The screen a new preset is made on, opened from the preset list's Create button. */
public class EditorScreenSettings extends GuiScreen {
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
