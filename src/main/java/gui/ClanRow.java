package gui;

import fgm.ButtonIcon;

/** A row control of the clan list screen: a box with its label, lighter under the mouse. */
public class ClanRow extends ButtonWidget {
    public ClanRow(int id, String text, int x, int y, int width, int height) {
        super(id, text, x, y, width, height);
    }

    public void drawButton(ScreenContext context, int mouseX, int mouseY) {
        if (!visible) return;
        Drawer.drawQuad(baseX, baseY, width, height, isWithinBounds(mouseX, mouseY) ? Colors.HOVER : Colors.BUTTON);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), buttonText, baseX + 8, baseY + height / 3f, 2, Colors.TEXT.getRGB());
    }
}
