package fgm;

import gui.ButtonListScreen;

/**
 * What a page or screen of the FPDA's menus answers to: the FPDA screen it is shown on (none unless
 * it says), its setup, and where its tooltip goes for the mouse; each part is optional.
 */
public interface ScreenCallbacks {

    default ButtonListScreen getPanel() {
        return null;
    }

    default void init() {
    }

    default void setTooltipPosition(int mouseX, int mouseY, float partialTicks) {
    }
}
