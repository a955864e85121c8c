package gui;

import fgm.ButtonIcon;
import fgm.GuiTextures;
import fgm.ItemInfo;
import fgm.StatModifier;
import fgm.TextureManager;
import java.util.List;
import net.minecraft.item.ItemStack;

/**
 * Draws the stats part of an item's description card under its header: the first two stats as
 * value bars, the rest as rows of name and value. The out* stats (harm given off) count the other
 * way: a positive value is bad.
 */
public final class ItemStatsRenderer {
    private ItemStatsRenderer() {
    }

    public static void render(ItemStack stack, int x, int y, int n, float fade) {
        List<StatModifier> stats = ItemInfo.statsOf(stack);
        int row = 0;
        for (int i = 0; i < stats.size(); i++) {
            StatModifier stat = stats.get(i);
            boolean harm = stat.getType() == ItemStat.outRadiation || stat.getType() == ItemStat.outPsy
                    || stat.getType() == ItemStat.outBio || stat.getType() == ItemStat.outTermo;
            boolean good = harm ? stat.getValue() < 0 : stat.getValue() > 0;
            String value = stat.getValueS() != null ? stat.getValueS()
                    : (harm && stat.getValue() > 0 ? "+" : "") + stat.getValue() + stat.getType().getEnding();
            RgbaColor color = stat.getValue() == 0 ? Colors.WHITE : good ? Colors.POSITIVE : Colors.NEGATIVE;
            CustomFontRenderer font = ButtonIcon.FONT_RobotoMedium_12.getFontContainer();
            float top = i < 2 ? 90 + 40 * i : 205 + row;
            Drawer.drawString(font, stat.getType().getName() + stat.getTime(), x + Dimens.scale(92), y + Dimens.scale(top) - Dimens.scale(n), Dimens.scale(2), Colors.NEUTRAL.getColor());
            Drawer.drawString(font, value, x + Dimens.scale(431 - font.getWidth(value) * 2.0F), y + Dimens.scale(top) - Dimens.scale(n), Dimens.scale(2), color.getColor());
            if (i < 2) {
                TextureManager.bindTexture("desc_line_empty", GuiTextures.DESC_LINE_EMPTY);
                Drawer.drawQuad(x + Dimens.scale(94), y + Dimens.scale(top + 24) - Dimens.scale(n), Dimens.scale(338), Dimens.scale(8), 1f, 1f, 1f, fade);
                if (good) {
                    TextureManager.bindTexture("desc_line_full_plus", GuiTextures.DESC_LINE_FULL_PLUS);
                } else {
                    TextureManager.bindTexture("desc_line_full_minus", GuiTextures.DESC_LINE_FULL_MINUS);
                }
                float max = stat.getType().getValue();
                float fill = max <= 0 || Math.abs(stat.getValue()) > max ? 1f : Math.abs(stat.getValue()) / max;
                Drawer.drawQuad(x + Dimens.scale(94), y + Dimens.scale(top + 24) - Dimens.scale(n), Dimens.scale(338 * fill), Dimens.scale(8), 1f, 1f, 1f, fade);
            } else {
                row += 31;
            }
        }
    }
}
