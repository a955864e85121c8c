package fgm;

/** Turns the '&' colour codes of a text into the game's section-sign codes. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String text) {
        return text.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
    }
}
