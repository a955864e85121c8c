package gui;

import java.text.DecimalFormat;

/**
 * Formats a number by a DecimalFormat pattern ("###,###.###" groups the thousands).
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }
}
