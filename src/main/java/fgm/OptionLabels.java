package fgm;

/**
 * The language keys of a toggle option's two values, as GameSettings.getOptionKeys lists them:
 * the option screens show an option with exactly these keys as a toggle.
 */
public class OptionLabels {

    public static String getOnValue() {
        return "options.on";
    }

    public static String getOffValue() {
        return "options.off";
    }
}
