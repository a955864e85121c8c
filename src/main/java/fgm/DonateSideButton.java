package fgm;

import gui.Drawer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A side button of the donate item screen: a box with its label.
 */
public class DonateSideButton extends GuiButton {
    public DonateSideButton(int id, int x, int y, int width, int height, String label) {
        super(id, x, y, width, height, label);
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible) return;
        boolean hovered = mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
        Drawer.drawQuad(xPosition, yPosition, width, height, 1.0F, hovered ? 0.6F : 0.45F, 0.2F, 0.2F, true);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), displayString, xPosition + 12, yPosition + height / 2 - 8, 2.0F, DonateColors.WHITE.getColor());
    }
}
