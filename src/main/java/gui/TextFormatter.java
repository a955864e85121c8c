package gui;

/** Turns the colour and style codes written with '&' in a list's text into formatting codes. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(String text) {
        return text == null ? "" : text.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
    }
}
