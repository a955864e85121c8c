/*
 * Builds and draws the main menu. initGui resets the shared connection and fade state, lays out
 * four hover buttons through Dimens, and loads or blurs the shared background. drawScreen paints
 * the background, logo, fading text and light strip before the buttons. actionPerformed dispatches
 * on button id. ConnectionState.connected is false while the menu is open and true once it closes.
 */
package fgm;

import cpw.mods.fml.client.FMLClientHandler;

import java.io.File;
import java.util.List;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import gui.Dimens;
import net.minecraft.client.gui.GuiButton;
import gui.Drawer;
import gui.AnimationUtil;
import gui.ScreenState;
import gui.DebugFlags;
import gui.RgbaColor;
import gui.ServerInfo;
import gui.AdminHub;

public class MainMenuScreen extends GuiScreen implements SmallScaleMenu {

    /**
     * Static, so the loaded texture outlives each menu instance and is loaded only when still
     * null.
     */
    public static BlurredTexture overlay;
    /** Cleared while the options screen shows, set again as it closes. */
    public static boolean musicPlaying = true;
    /**
     * Resolved once at class load, so a Minecraft instance must already exist by then.
     */
    public static final File BACKGROUND_FILE = new File(new File(Minecraft.getMinecraft().mcDataDir.getAbsolutePath(), "FGMSounds/Gui"), "background.ogg");
    HoverButton2 selectedButton;
    public static RgbaColor BUTTON_COLOR = new RgbaColor(144, 144, 144, 255);
    public static RgbaColor BUTTON_HOVER_COLOR = new RgbaColor(233, 233, 233, 255);
    public static int fadeTicks = 0;
    /**
     * Reset on every initGui; the start button ignores clicks while it is true.
     */
    public static boolean connecting = false;
    /**
     * Restarted at 0 in initGui and moved toward 1 by drawScreen, driving the text fade-in.
     */
    float fadeProgress;

    @Override
    public void initGui() {
        fadeTicks = 60;
        connecting = false;
        ScreenState.menuOpen = true;
        setMainMenuMusic(true);
        ConnectionState.connected = false;
        width = mc.displayWidth;
        height = mc.displayHeight;
        // Must run before the buttons are placed, since every Dimens.x/y/width call below depends
        // on the current scale.
        Dimens.updateScale();
        // GuiScreen can call initGui again, for example on resize, so clearing stops buttons from
        // piling up.
        buttonList.clear();
        // Heights also go through Dimens.width, so they scale with the same factor as the widths.
        selectedButton = new HoverButton2(0, "Начать игру", (int)Dimens.x(327), (int)Dimens.y(523), (int)Dimens.width(231), (int)Dimens.width(27));
        buttonList.add(selectedButton);
        selectedButton = new HoverButton2(1, "Настройки",  (int)Dimens.x(327), (int)Dimens.y(563), (int)Dimens.width(204), (int)Dimens.width(27));
        buttonList.add(selectedButton);
        selectedButton = new HoverButton2(2, "Выйти",  (int)Dimens.x(327), (int)Dimens.y(632), (int)Dimens.width(121), (int)Dimens.width(27));
        buttonList.add(selectedButton);
        selectedButton = new HoverButton2(3, "Админ панель",  (int)Dimens.x(327), (int)Dimens.y(701), (int)Dimens.width(121), (int)Dimens.width(27));
        buttonList.add(selectedButton);
        // The raw cast holds only because every entry added above is a HoverButton2.
        for (HoverButton2 button : (List<HoverButton2>) (List) buttonList) {

            button.setEnabled(true);
            button.setFont(ButtonIcon.FONT_EuropeExt);
            button.setBackgroundColor(BUTTON_COLOR);
            button.setHoverColor(BUTTON_HOVER_COLOR);
            button.setVisible(true);
            button.setScale(button.getFontRenderer().getHeight());
            button.setClickSound("button_click2");
            button.setHoverSound("button_hover1");
        }
        // A loaded but unblurred texture gets blurred, a null one gets loaded, and any other state
        // is left as it is.
        if (overlay != null && overlay.getTexture() != null && !overlay.isBlurred()) {
            overlay.blur(true, .3);
        }
        else if (overlay == null){
            overlay = BlurredTexture.load("mainmenu_background", BACKGROUND_FILE);
        }
        fadeProgress = 0;

    }



    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        GL11.glEnable(GL11.GL_BLEND);
        // The usual alpha blending for translucent textures.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        TextureManager.bindTexture("mainmenu_background", GuiTextures.MAINMENU_BACKGROUND);
        // A white colour draws the bound texture untinted across the whole screen.
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1, 1, 1, 1);
        Drawer.drawTexture(GuiTextures.MAINMENU_FGM, Dimens.x(321), Dimens.y(385), Dimens.width(572), Dimens.width(57));
        fadeProgress = AnimationUtil.moveToward(fadeProgress, 1f, .02f, .01f);
        ScreenEffects.drawString(1, fadeProgress);
        Drawer.drawTexture(GuiTextures.MAINMENU_LIGHT, Dimens.x(908), 0, Dimens.width(1012), Dimens.screenHeight);
        // Colour and blend are reset so the tint and state left by the earlier draws don't carry
        // into the buttons drawn by super.
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        super.drawScreen(mouseX, mouseY, ticks);
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        switch (button.id) {
            case 0:
                // Needs a session with a username; otherwise the click does nothing.
                if (!connecting && Minecraft.getMinecraft().getSession() != null && Minecraft.getMinecraft().getSession().getUsername() != null) {
                    // DebugFlags picks between a local server and the remote address.
                    if (DebugFlags.useLocalServer) {
                        ServerInfo.address = "localhost:25531";
                    }
                    else {
                        ServerInfo.address = "203.0.113.10:25531";
                    }
                    // A null parent screen is passed to FML's connect call.
                    FMLClientHandler.instance().connectToServer(null, new ServerData("FGM", ServerInfo.address));
                }
                break;
            case 1:
                mc.displayGuiScreen(new OptionsScreen());
                break;
            case 2:
                // Sounds are stopped before shutdown begins.
                mc.getSoundHandler().stopSounds();
                mc.shutdown();
                break;
            case 3:
                mc.displayGuiScreen(new AdminHub());
        }
        // Runs after every branch, including the ones that have already switched screens.
        super.actionPerformed(button);
    }

    @Override
    public void onGuiClosed() {
        // Mirrors initGui, which clears this flag.
        ConnectionState.connected = true;
        super.onGuiClosed();
    }
}
