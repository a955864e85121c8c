package fgm;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;

public class SettingOptionButton extends GuiButton
{
    private SettingOption option = null;

    public SettingOptionButton(SettingOption option, int x, int y, int width, int height)
    {
        // The ordinal doubles as the button id.
        super(option.ordinal(), x, y, width, height, buildDisplayString(option));
        this.option = option;
    }

    public SettingOption getOption()
    {
        return this.option;
    }

    /**
     * Static because it runs inside the super call, before any fields are set.
     */
    private static String buildDisplayString(SettingOption option)
    {
        String s = I18n.format(option.getResourceKey()) + ": ";

        // Options with no listed case fall back to Settings.getValueString.
        switch (SettingSwitchMap.SWITCH_MAP[option.ordinal()])
        {
            case 1:
                return s + ValueFormatter.format(Settings.scale);
            case 2:
                return s + ValueFormatter.format(Settings.offsetX);
            case 3:
                return s + ValueFormatter.format(Settings.offsetY);
            case 4:
                return s + ValueFormatter.format(Settings.opacity);
            case 5:
                return s + ValueFormatter.format(Settings.spacing);
            case 6:
                return s + ValueFormatter.formatToggle(Settings.enabled);
            case 7:
                return s + ValueFormatter.format(Settings.padding);
            case 8:
                return s + Settings.mode.getDisplayName();
            case 9:
                return s + Settings.position.getDisplayName();
            case 10:
                return s + ValueFormatter.format(Settings.interval);
            case 11:
                return s + ValueFormatter.format(Settings.duration);
            default:
                return s + Settings.getValueString(option);
        }
    }

    /**
     * The label is built once at construction, so call this after a setting changes.
     */
    public void updateDisplayString()
    {
        this.displayString = buildDisplayString(this.option);
    }
}
