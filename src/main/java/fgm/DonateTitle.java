package fgm;

import gui.Dimens;
import gui.Drawer;

/**
 * The donate item screen's title line.
 */
public class DonateTitle {
    private final String text;

    public DonateTitle(String text) {
        this.text = text;
    }

    public void drawTitle(int mouseX, int mouseY, float ticks) {
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), text, Dimens.scaledX(432), Dimens.scaled(200), Dimens.scaled(2), DonateColors.WHITE.getColor());
    }
}
