package fgm;

import gui.Dimens;
import gui.Drawer;

/**
 * The switch between the auction tab's pages (fgm/AuctionTabScreen): a tab click makes it active,
 * and while active the pages take no clicks and draw shows the new page coming in under a fading
 * shade over the page area, a tenth lighter each frame; it ends when the shade is gone (ten frames
 * on), or when the tab is shown again (reset).
 */
public class ScreenTabs {
    private boolean active;
    private float shade;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        shade = active ? 1.0F : 0.0F;
    }

    public void reset() {
        active = false;
        shade = 0.0F;
    }

    public void draw() {
        if (!active) {
            return;
        }
        Drawer.drawQuad(Dimens.scaleX(408.0F), Dimens.scaleY(174.0F), Dimens.scaleY(1104.0F), Dimens.scaleY(879.0F),
                shade, 0.07058824F, 0.07058824F, 0.07058824F, true);
        shade -= 0.1F;
        if (shade <= 0.0F) {
            active = false;
        }
    }
}
