/*
 * Computes a whole-number scale divisor from a given pair of sizes (radius and limit), and the
 * sizes that result from dividing by it, once, in the constructor. The divisor depends on which
 * screen the client currently shows: the screens listed are capped at a divisor of 1, and any
 * other open screen at 4. The getters only read the stored results, so a new instance is needed
 * whenever the screen or the sizes change.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiDownloadTerrain;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiLanguage;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiRenameWorld;
import net.minecraft.client.gui.GuiScreenOptionsSounds;
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.gui.GuiShareToLan;
import net.minecraft.client.gui.GuiSnooper;
import net.minecraft.client.gui.GuiVideoSettings;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.gui.achievement.GuiAchievements;
import net.minecraft.client.gui.achievement.GuiStats;
import net.minecraft.util.MathHelper;
import fgm.OptionsScreen;
import fgm.ChatScreen;

@SideOnly(Side.CLIENT)
public class ChunkScaleSampler {
    /**
     * After construction this holds the scaled size rounded up, not the value passed to the
     * constructor; limit works the same way.
     */
    private int radius;
    private int limit;
    /**
     * Exact quotient of the passed radius over cursor, kept before rounding; scaleY does the same
     * for limit.
     */
    private double scaleX;
    private double scaleY;
    /**
     * Divisor chosen by the constructor, always at least 1.
     */
    private int cursor;

    private static final String __OBFID = "CL_00000666";
    public static boolean enabled = true;
    /** Set when a screen asks for the screens' data to be fetched again (a page closed or refreshed). */
    public static boolean refreshRequested;

    /**
     * The results depend on the client's current screen at the moment of the call, so the same
     * arguments can give different results on different screens.
     */
    public ChunkScaleSampler(Minecraft modClient, int radius, int limit) {
        this.radius = radius;
        this.limit = limit;
        this.cursor = 1;

        boolean isShader = modClient.isUnicode();

        int i = modClient.gameSettings.guiScale;
        int maxCursor;

        // The screens listed here are always drawn with a scale of 1.
        if ((Minecraft.getMinecraft().currentScreen instanceof MainMenuScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof OptionsScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiVideoSettings) ||
                (Minecraft.getMinecraft().currentScreen instanceof ControlsScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiMultiplayer) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiSelectWorld) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiLanguage) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiScreenResourcePacks) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiCreateWorld) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiIngameMenu) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiDisconnected) ||
                (Minecraft.getMinecraft().currentScreen instanceof ConnectingScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiDownloadTerrain) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiYesNo) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiSnooper) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiScreenOptionsSounds) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiStats) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiAchievements) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiShareToLan) ||
                (Minecraft.getMinecraft().currentScreen instanceof GuiRenameWorld) ||
                (Minecraft.getMinecraft().currentScreen instanceof DeathScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof ChatScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof AltManagerScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof ClickGuiScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof ConsoleScreen))
            maxCursor = 1;
        else
            maxCursor = 4;

        if (maxCursor == 0)
            maxCursor = 1000;


        // With no screen open the divisor stays 1 and both sizes pass through unchanged.
        if (Minecraft.getMinecraft().currentScreen != null) {
            // Raises the divisor while the next step would still leave at least 320 by 240. For
            // example, 1920 by 1080 with a cap of 4 climbs 2, 3, 4 and stops at the cap, while
            // 1000 by 700 stops at 2 because 700 / 3 is 233.
            while (this.cursor < maxCursor && this.radius / (this.cursor + 1) >= 320 && this.limit / (this.cursor + 1) >= 240)
                this.cursor++;

            // When isShader is true, an odd divisor above 1 drops by one, so 3 becomes 2, while 1
            // stays as it is.
            if (isShader && this.cursor % 2 != 0 && this.cursor != 1) {
                this.cursor--;
            }
        }

        this.scaleX = (double) this.radius / (double) this.cursor;
        this.scaleY = (double) this.limit / (double) this.cursor;

        // Rounding up keeps a partial unit. For example, 1001 over 2 gives 500.5, which is stored
        // as 501.
        this.radius = MathHelper.ceiling_double_int(this.scaleX);
        this.limit = MathHelper.ceiling_double_int(this.scaleY);
    }

    /**
     * Returns the rounded-up scaled radius; getScaleX holds the unrounded value.
     */
    public int getRadius() {
        return radius;
    }

    public int getLimit() {
        return limit;
    }

    public double getScaleX() {
        return scaleX;
    }

    public double getScaleY() {
        return scaleY;
    }

    public int getCursor() {
        return cursor;
    }
}
