package fgm;

import net.minecraft.client.gui.GuiScreen;
import gui.ScreenContext;

/**
 * The FPDA's base screen, which its pages belong to.
 */
public class ScreenBase extends GuiScreen
{
    protected ScreenContext context;

    /** The style of the FPDA pages' tab buttons (their font; its draw scale is the tabs' scale) and their text colour. */
    public static final ButtonIcon tabFont = ButtonIcon.FONT_RobotoMedium_16;
    public static final gui.RgbaColor textColor = gui.Colors.TEXT;

    public ScreenBase()
    {
    }

    public ScreenBase(ScreenContext context)
    {
        this.context = context;
    }
}
