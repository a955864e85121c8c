// Stand-in for Minecraft's FontRenderer: no drawing; string widths are summed from per-character
// widths, and colour/format codes ("\u00a7x") take no room. The strings drawn since the frame began
// are kept, with where they were drawn, for the start to show.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {

    /** The strings drawn in this frame, in drawing order: x, y and the text. */
    public static final List<Object[]> frameStrings = new ArrayList<Object[]>();

    public int FONT_HEIGHT = 9;

    public int getCharWidth(char c) {
        switch (c) {
            case ' ':
            case 'I':
            case 't':
            case '[':
            case ']':
                return 4;
            case '!':
            case '\'':
            case ',':
            case '.':
            case ':':
            case ';':
            case 'i':
            case '|':
                return 2;
            case '`':
            case 'l':
                return 3;
            case '"':
            case '(':
            case ')':
            case '*':
            case '<':
            case '>':
            case 'f':
            case 'k':
            case '{':
            case '}':
                return 5;
            case '@':
            case '~':
                return 7;
            default:
                return c < ' ' ? 0 : 6;
        }
    }

    public int getStringWidth(String text) {
        if (text == null) return 0;
        int width = 0;
        boolean bold = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                char code = Character.toLowerCase(text.charAt(++i));
                if (code == 'l') bold = true;
                else if (code == 'r' || (code >= '0' && code <= '9') || (code >= 'a' && code <= 'f')) bold = false;
                continue;
            }
            int w = getCharWidth(c);
            width += w;
            if (bold && w > 0) width++;
        }
        return width;
    }

    public int drawString(String text, int x, int y, int color) {
        return drawString(text, x, y, color, false);
    }

    public int drawString(String text, int x, int y, int color, boolean shadow) {
        frameStrings.add(new Object[] {x, y, text});
        return x + getStringWidth(text) + (shadow ? 1 : 0);
    }

    public int drawStringWithShadow(String text, int x, int y, int color) {
        return drawString(text, x, y, color, true);
    }
}
