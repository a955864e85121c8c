package fgm;

import gui.Dimens;
import gui.Drawer;

/**
 * The donate item screen's list slider: a thumb on the list's track at the region's scroll.
 */
public class DonateSlider {
    private final ScrollRegion region;

    public DonateSlider(ScrollRegion region) {
        this.region = region;
    }

    public void drawSlider(int mouseX, int mouseY, float ticks) {
        float max = region.getMaxScroll();
        if (max <= 0) return;
        float track = 560.0F;
        float thumb = Math.max(24.0F, track * region.getViewHeight() / Math.max(1.0F, region.getContentHeight()));
        float top = 328.0F + (track - thumb) * region.getScroll() / max;
        Drawer.drawQuad(Dimens.scaledX(803), Dimens.scaled(top), Dimens.scaled(4), Dimens.scaled(thumb), 1.0F, 1.0F, 1.0F, 1.0F, true);
    }
}
