package fgm;

import gui.Dimens;
import gui.Drawer;

/**
 * The donate item screen's footer: the key hint for closing.
 */
public class DonateFooter {
    public void drawFooter(int mouseX, int mouseY, float ticks) {
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "Tab — Закрыть", Dimens.scaledX(1716), Dimens.scaled(1000), Dimens.scaled(2), DonateColors.GRAY.getColor());
    }
}
