package gui;

import fgm.ButtonIcon;

/**
 * The head of an FPDA tab (its page 0 where the tab's list is page 1): the tab's title.
 */
public class TabTitlePage extends FpdaPage {
    private final MenuTab tab;

    public TabTitlePage(MenuTab tab) {
        this.tab = tab;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), tab.getTitle().toUpperCase(), Dimens.x(460),
                Dimens.y(200), Dimens.y(2), Colors.TEXT.getRGB());
    }
}
