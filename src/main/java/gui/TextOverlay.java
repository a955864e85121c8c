/*
 * A line of plain text with a position, depth and colour, drawn with the given font only while
 * visible.
 */
package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.EnumChatFormatting;

public class TextOverlay {

    public String text;
    public int x;
    public int y;
    public int z;
    public boolean visible = true;
    public int color;

    public TextOverlay(int color, Object text, int x, int y, int z) {
        this.color = color;
        // Formatting codes are stripped once, so a styled value draws as plain text.
        this.text = EnumChatFormatting.getTextWithoutFormattingCodes(text.toString());
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public TextOverlay(int color, Object text, int x, int y) {
        this(color, text, x, y, TextDefaults.DEFAULT_Z);
    }

    public void draw(RenderContext context, FontRenderer font) {
        if (visible) {
            font.drawString(text, x, y, color);
        }
    }

    public void centerText(int width) {
        int stringWidth = Minecraft.getMinecraft().fontRenderer.getStringWidth(text);
        // Shifts x from its current value, so a repeat call shifts again; width 100 and text width
        // 40 add 30.
        x += (width - stringWidth) / 2;
    }
}
