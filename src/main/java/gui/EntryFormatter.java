package gui;

/**
 * Formats a scroll list's line for drawing: its formatting codes (the section sign and the code
 * after it) are taken out.
 */
public class EntryFormatter {

    public static String format(String line) {
        return line.replaceAll("\u00a7.", "");
    }
}
