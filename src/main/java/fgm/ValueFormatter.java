package fgm;

import net.minecraft.client.resources.I18n;

/**
 * A setting's value as a button shows it: a number with at most two decimals, a toggle as the
 * game's on/off words.
 */
public final class ValueFormatter {

    private ValueFormatter() {
    }

    public static String format(float value) {
        return value == (int) value ? Integer.toString((int) value) : String.format("%.2f", value);
    }

    public static String formatToggle(boolean value) {
        return I18n.format(value ? "options.on" : "options.off");
    }
}
