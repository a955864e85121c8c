package gui;

import java.util.ArrayList;
import java.util.List;

/** Rich text: plain text with colour tags {#RRGGBB} that colour what follows them. */
public final class RichText {
    private RichText() {
    }

    /** The text cut at its tags: each tag as "#RRGGBB", each run of text between them as it is. */
    public static List<String> split(String text) {
        List<String> parts = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            int open = text.indexOf("{#", i);
            int close = open < 0 ? -1 : text.indexOf('}', open);
            if (open < 0 || close < 0) {
                parts.add(text.substring(i));
                break;
            }
            if (open > i) parts.add(text.substring(i, open));
            parts.add(text.substring(open + 1, close));
            i = close + 1;
        }
        return parts;
    }
}
