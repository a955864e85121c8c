package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;
import net.minecraft.util.MathHelper;
import fgm.OptionsScreen;
import fgm.ChatScreen;

/**
 * Works out an integer scale factor (cursor) for the open screen, and the width and height that
 * result from dividing radius and limit by it.
 */
@SideOnly(Side.CLIENT)
public class ChunkScaleSampler {
    private int radius;
    private int limit;
    private double scaleX;
    private double scaleY;
    private int cursor;

    private static final String __OBFID = "CL_00000666";
    public static boolean enabled = true;

    /**
     * Afterwards radius and limit hold the scaled values, not the ones passed in. cursor stays
     * between 1 and maxCursor, so dividing by it never hits zero.
     */
    public ChunkScaleSampler(ModClient modClient, int radius, int limit) {
        this.radius = radius;
        this.limit = limit;
        this.cursor = 1;

        boolean isShader = modClient.isUnicode();

        int i = modClient.gameSettings.guiScale;
        int maxCursor;

        // The screens listed here are always drawn with a scale of 1.
        if ((Minecraft.getMinecraft().currentScreen instanceof MainMenuScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof OptionsScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof VideoSettingsScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof ControlsScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof ServerListScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof WorldSelectScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof LanguageScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof ResourcePackScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof CreateWorldScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof PauseMenuScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof DisconnectedScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof ConnectingScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof LoadingTerrainScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof ConfirmScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof SnooperScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof SoundOptionsScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof StatsScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof AchievementsScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof LanShareScreen) ||
                (Minecraft.getMinecraft().currentScreen instanceof RenameWorldScreen) ||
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


        // With no screen open, cursor stays 1 and the sizes are unchanged.
        if (Minecraft.getMinecraft().currentScreen != null) {
            // Raises the scale while the next step still leaves at least 320x240. For example,
            // 1920x1080 with maxCursor 4 reaches 4, because 480x270 still fits.
            while (this.cursor < maxCursor && this.radius / (this.cursor + 1) >= 320 && this.limit / (this.cursor + 1) >= 240)
                this.cursor++;

            // When isUnicode reports true, an odd scale above 1 drops to the even value below it,
            // so 3 becomes 2.
            if (isShader && this.cursor % 2 != 0 && this.cursor != 1) {
                this.cursor--;
            }
        }

        this.scaleX = (double) this.radius / (double) this.cursor;
        this.scaleY = (double) this.limit / (double) this.cursor;

        // Rounds up so the whole area is covered. For example, 1366/4 = 341.5 becomes 342.
        this.radius = MathHelper.ceiling_double_int(this.scaleX);
        this.limit = MathHelper.ceiling_double_int(this.scaleY);
    }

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
