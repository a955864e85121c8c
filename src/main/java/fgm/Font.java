package fgm;

import net.minecraft.client.Minecraft;

/** A font that measures text: the game's font. */
public class Font {
    public static final Font DEFAULT = new Font();

    public float width(String text, TextStyles style) {
        return text == null ? 0 : Minecraft.getMinecraft().fontRenderer.getStringWidth(text);
    }

    /** The text's width at that size (a text's scale is its size against 20, as TextBuilder.size has it). */
    public float measure(String text, float size) {
        return width(text, TextStyles.DEFAULT) * size / 20.0F;
    }

    public float height(TextStyles style) {
        return Minecraft.getMinecraft().fontRenderer.FONT_HEIGHT;
    }
}
