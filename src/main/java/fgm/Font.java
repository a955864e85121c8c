package fgm;

import net.minecraft.client.Minecraft;

/** A font that measures text: the game's font. */
public class Font {
    public static final Font DEFAULT = new Font();

    public float width(String text, TextStyles style) {
        return text == null ? 0 : Minecraft.getMinecraft().fontRenderer.getStringWidth(text);
    }

    public float height(TextStyles style) {
        return Minecraft.getMinecraft().fontRenderer.FONT_HEIGHT;
    }
}
