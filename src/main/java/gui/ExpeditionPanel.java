package gui;

import fgm.ButtonIcon;
import fgm.FGuiAuctionTooltip;
import lombok.Getter;
import lombok.Setter;

/**
 * The expedition screen's squad panel (ExpeditionScreen): a header at (x, y) that a click opens and
 * closes, and while open the players of the squad of the current dungeon (MissionLoader's instance,
 * as DungeonSyncHandler fills it).
 */
public class ExpeditionPanel {
    /** A tooltip a part of the panel shows; the expedition screen draws it last, over everything. */
    public static FGuiAuctionTooltip activeTooltip;

    private final int x;
    private final int y;
    @Getter
    @Setter
    private ButtonListScreen base;
    @Getter
    private boolean open;

    public ExpeditionPanel(int x, int y) {
        this.x = x;
        this.y = y;
    }

    private boolean isOverHeader(int mouseX, int mouseY) {
        float left = Dimens.scaleX(x + 24.0F);
        float top = Dimens.scale(y + 96.0F);
        return mouseX >= left && mouseY >= top && mouseX < left + Dimens.scale(448.0F) && mouseY < top + Dimens.scale(72.0F);
    }

    public void render(int mouseX, int mouseY, int selectedSlot) {
        int rows = open && MissionLoader.getInstance() != null ? MissionLoader.getInstance().getSquad().getPlayers().size() : 0;
        float shade = isOverHeader(mouseX, mouseY) && !open ? 0.105882354F : 0.07058824F;
        Drawer.drawQuad(Dimens.scaleX(x + 24.0F), Dimens.scale(y + 96.0F), Dimens.scale(448.0F), Dimens.scale(72.0F + rows * 40.0F),
                1.0F, shade, shade, shade, false);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "ВАШ  ОТРЯД", Dimens.scaleX(x + 48.0F), Dimens.scale(y + 120.0F),
                Dimens.scale(2.0F), Colors.TEXT.getRGB());
        if (rows > 0) {
            int row = 0;
            for (String player : MissionLoader.getInstance().getSquad().getPlayers().keySet()) {
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), player, Dimens.scaleX(x + 48.0F),
                        Dimens.scale(y + 176.0F + row * 40.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
                row++;
            }
        }
    }

    public void onClick(int mouseX, int mouseY) {
        if (isOverHeader(mouseX, mouseY)) {
            open = !open;
        }
    }

    /** The page lost focus: the panel closes and its tooltip goes. */
    public void onBlur() {
        open = false;
        activeTooltip = null;
    }

    /** The screen changed size: the tooltip, laid out for the old size, goes. */
    public void onResize() {
        activeTooltip = null;
    }
}
