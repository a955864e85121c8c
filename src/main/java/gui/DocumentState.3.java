package gui;
import java.util.Map;

public class DocumentState implements Drawable {

    public static boolean visible = true;

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {

        // Section labels
        QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(),
                "Г О Л О В А",
                Scale.scaleX(648), Scale.scaleY(334), Scale.scaleY(2), ButtonStyle.DEFAULT.getColor());
        QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(),
                "Т Е Л О",
                Scale.scaleX(659), Scale.scaleY(490), Scale.scaleY(2), ButtonStyle.DEFAULT.getColor());
        QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(),
                "Д Е Т Е К Т О Р",
                Scale.scaleX(640), Scale.scaleY(646), Scale.scaleY(2), ButtonStyle.DEFAULT.getColor());
        QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(),
                "О Р У Ж И Е",
                Scale.scaleX(1205), Scale.scaleY(334), Scale.scaleY(2), ButtonStyle.DEFAULT.getColor());
        QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(),
                "Б Ы С Т Р Ы Е  С Л О Т Ы",
                Scale.scaleX(1205), Scale.scaleY(490), Scale.scaleY(2), ButtonStyle.DEFAULT.getColor());
        QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(),
                "К О Н Т Е Й Н Е Р",
                Scale.scaleX(1205), Scale.scaleY(646), Scale.scaleY(2), ButtonStyle.DEFAULT.getColor());

        // Character background
        TextureManager.drawQuad("char_bg", ButtonIcon.CHAR_BG);
        QuadRenderer.drawRect(Scale.scaleX(99), Scale.scaleY(320), Scale.scaleY(443), Scale.scaleY(464),
                1, 1, 1, 1);

        if (!map.isEmpty()) map.clear();
        setScissor(Renderer.getScaledResolution(AppContext.getRenderer().scale));

        int dy = 0;
        for (Map.Entry<StatModifier, Boolean> entry : map.entrySet()) {
            StatModifier key = entry.getKey();
            boolean hovered = entry.getValue();
            IIcon color = ButtonStyle.DEFAULT;
            String value = key.getValue() + "";
            // A value of exactly zero keeps the default colour.
            if (key.getValue() > 0.0f)
                color = StatColors.POSITIVE;
            else if (key.getValue() < 0.0f) color = StatColors.NEGATIVE;
            value += key.getMaxValue().getEnding();
            QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(), key.getMaxValue().getName(),
                    Scale.scaleX(123), Scale.scaleY(346 + dy), Scale.scaleY(2), ButtonStyle.DEFAULT.getColor());
            // Right-aligns the value. The text is drawn at scale 2, so twice its width is
            // subtracted from 394 and its end lands near the row's right edge.
            QuadRenderer.drawText(FontPreset.FONT_RobotoMedium_12.getFontContainer(), value,
                    Scale.scaleX(123) + Scale.scaleY(394 - (FontPreset.FONT_RobotoMedium_12.getFontContainer().getWidth(value) * 2)),
                    Scale.scaleY(346 + dy), Scale.scaleY(2), color.getColor());
            // Each texture is selected before the drawRect that paints it, so the calls must stay
            // paired in this order.
            TextureManager.drawQuad("desc_line_empty", ButtonIcon.DESC_LINE_EMPTY);
            QuadRenderer.drawRect(Scale.scaleX(123), Scale.scaleY(368 + dy), Scale.scaleY(395), Scale.scaleY(8),
                    1, 1, 1, 1);
            // Zero picks the minus texture, but its fill width is zero anyway.
            if (key.getValue() > 0.0f)
                TextureManager.drawQuad("desc_line_full_plus", ButtonIcon.DESC_LINE_FULL_PLUS);
            else
                TextureManager.drawQuad("desc_line_full_minus", ButtonIcon.DESC_LINE_FULL_MINUS);
            // Bar fill fraction is |value| / max, clamped to 1. For example, -3 against a max of
            // 12 fills 0.25 of 395, about 99 units.
            float scale = Math.abs(key.getValue()) > key.getMaxValue().getValue() ? 1.0f : Math.abs(key.getValue()) / key.getMaxValue().getValue();
            QuadRenderer.drawRect(Scale.scaleX(123), Scale.scaleY(368 + dy),
                    Scale.scaleY(395 * scale), Scale.scaleY(8), 1, 1, 1, 1);
            if (hovered) {
                // Tick marks at 25%, 50% and 75% of the 395-wide bar. The 120 start, 3 left of the
                // bar, roughly centres each 7-wide tick.
                for (int i = 1; i < 4; ++i) {
                    TextureManager.drawQuad("character_visual", ButtonIcon.CHARACTER_VISUAL);
                    QuadRenderer.drawRect(Scale.scaleX(120 + 395 * (i * 0.25f)), Scale.scaleY(368 + dy), Scale.scaleY(7), Scale.scaleY(8),
                            1, 1, 1, 1);
                }
            }
            // Each stat row is 47 reference units below the previous one.
            dy += 47;
        }


        setScissorBox((int) Scale.scaleX(960), (int) Scale.scaleY(936), (int) Scale.scaleY(300), mouseX, mouseY, AppContext.getRenderer().scale, partialTicks);
    }
}
