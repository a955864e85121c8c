package fgm;

/**
 * Which case of SettingOptionButton's label switch each SettingOption takes, by its ordinal
 * (1 to 11 in the options' order; 0, the default case, for none).
 */
public final class SettingSwitchMap {

    public static final int[] SWITCH_MAP = new int[SettingOption.values().length];

    static {
        for (SettingOption option : SettingOption.values()) {
            SWITCH_MAP[option.ordinal()] = option.ordinal() + 1;
        }
    }

    private SettingSwitchMap() {
    }
}
