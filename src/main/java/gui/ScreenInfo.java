package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

/**
 * The size of the client's screen in GUI coordinates (the display size over the GUI scale), the
 * space the screens lay out and take the mouse in. Dimens reads it whenever it recomputes.
 */
public class ScreenInfo {

    private static final ScreenInfo INSTANCE = new ScreenInfo();

    public int width;
    public int height;
    /** Where the screens' content starts from the top (the mail list's view height when released); 0, the top edge. */
    public int top;

    public static ScreenInfo getInstance() {
        return INSTANCE;
    }

    public void update() {
        Minecraft mc = Minecraft.getMinecraft();
        ScaledResolution resolution = new ScaledResolution(mc, mc.displayWidth, mc.displayHeight);
        width = resolution.getScaledWidth();
        height = resolution.getScaledHeight();
    }
}
