package fgm;

import gui.Colors;
import gui.Dimens;
import gui.Drawer;

/**
 * The menus' version label, drawn at the bottom left and faded in by the menu.
 */
public class ScreenEffects {

    /** The frames rendered so far (tick runs once at the start of each). */
    public static long frames;

    public static void tick() {
        frames++;
    }

    /** The label at the given text scale and alpha (0 to 1). */
    public static void drawString(int scale, float alpha) {
        String text = ModInfo.MOD_ID + " " + ModInfo.MOD_VERSION + " (" + ModInfo.BUILD_NUMBER + ")";
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), text, Dimens.scale(24.0F),
                Dimens.screenHeight - Dimens.scale(48.0F), Dimens.scale(2.0F) * scale, Colors.TEXT_SECONDARY.withAlpha(alpha).getRGB());
    }
}
