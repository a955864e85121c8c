package fgm;

/**
 * The mod's display settings a SettingOptionButton shows: each names its translation key, and its
 * value is kept in Settings.
 */
public enum SettingOption {
    SCALE("fgm.options.scale"),
    OFFSET_X("fgm.options.offsetX"),
    OFFSET_Y("fgm.options.offsetY"),
    OPACITY("fgm.options.opacity"),
    SPACING("fgm.options.spacing"),
    ENABLED("fgm.options.enabled"),
    PADDING("fgm.options.padding"),
    MODE("fgm.options.mode"),
    POSITION("fgm.options.position"),
    INTERVAL("fgm.options.interval"),
    DURATION("fgm.options.duration");

    private final String resourceKey;

    SettingOption(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getResourceKey() {
        return resourceKey;
    }
}
