package fgm;

import net.minecraft.client.gui.GuiScreen;
import gui.ScreenContext;

/**
 * The FPDA's base screen, which its pages belong to.
 */
public class ScreenBase extends GuiScreen
{
    protected ScreenContext context;

    public ScreenBase()
    {
    }

    public ScreenBase(ScreenContext context)
    {
        this.context = context;
    }
}
