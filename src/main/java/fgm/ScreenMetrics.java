package fgm;

import gui.Dimens;
import net.minecraft.client.Minecraft;

/**
 * The window's size against the menus' 1920x1080 layout: scale is the height's ratio and
 * widthScale the width's, so their quotient is how much wider the window is than 16:9.
 */
public class ScreenMetrics {
    public float scale = 1.0F;
    public float widthScale = 1.0F;

    public static ScreenMetrics getInstance() {
        ScreenMetrics metrics = new ScreenMetrics();
        Minecraft mc = Minecraft.getMinecraft();
        if (mc.displayWidth > 0 && mc.displayHeight > 0) {
            metrics.scale = mc.displayHeight / Dimens.VIRTUAL_HEIGHT;
            metrics.widthScale = mc.displayWidth / Dimens.VIRTUAL_WIDTH;
        }
        return metrics;
    }
}
