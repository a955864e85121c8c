package fgm;

/**
 * The values of the mod's display settings (SettingOption): sizes and offsets, whether it is on,
 * its mode and screen position, and its timings in ticks.
 */
public final class Settings {

    public static float scale = 1.0F;
    public static float offsetX;
    public static float offsetY;
    public static float opacity = 1.0F;
    public static float spacing;
    public static boolean enabled = true;
    public static float padding;
    public static Mode mode = Mode.NORMAL;
    public static Position position = Position.TOP;
    public static float interval = 20.0F;
    public static float duration = 100.0F;

    /** The item panels' shared place (their scroll and column). */
    private static final SharedPanelState shared = new SharedPanelState();

    private Settings() {
    }

    public static SharedPanelState getShared() {
        return shared;
    }

    /** The value of the option as text. */
    public static String getValueString(SettingOption option) {
        switch (option) {
            case SCALE: return ValueFormatter.format(scale);
            case OFFSET_X: return ValueFormatter.format(offsetX);
            case OFFSET_Y: return ValueFormatter.format(offsetY);
            case OPACITY: return ValueFormatter.format(opacity);
            case SPACING: return ValueFormatter.format(spacing);
            case ENABLED: return ValueFormatter.formatToggle(enabled);
            case PADDING: return ValueFormatter.format(padding);
            case MODE: return mode.getDisplayName();
            case POSITION: return position.getDisplayName();
            case INTERVAL: return ValueFormatter.format(interval);
            default: return ValueFormatter.format(duration);
        }
    }

    /** How the settings' element is shown. */
    public enum Mode {
        NORMAL("Обычный"), COMPACT("Компактный");

        private final String displayName;

        Mode(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /** Where on the screen the settings' element stands. */
    public enum Position {
        TOP("Сверху"), BOTTOM("Снизу");

        private final String displayName;

        Position(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
