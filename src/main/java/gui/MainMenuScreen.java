/*
 * Builds and runs an in-game menu screen that lays out six scaled text buttons, draws a textured
 * backdrop with a logo, and routes clicks by button id. initGui resizes through Dimens, rebuilds
 * the button list and styles every button through the shared static colors. drawScreen paints the
 * background before letting the superclass draw the buttons, then adds a hover hint over the shop
 * button while the server name contains "DUNGEON". actionPerformed resumes play, opens the
 * options, shop or admin screens, leaves the world, or asks the server to kill the player.
 */
package gui;

import java.io.File;
import java.util.List;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import fgm.BlurredTexture;
import fgm.ButtonIcon;
import fgm.ConnectionState;
import fgm.HoverButton2;
import fgm.OptionsScreen;
import fgm.ScreenEffects;
import fgm.SmallScaleMenu;
import fgm.TextureManager;

public class MainMenuScreen
        extends GuiScreen implements SmallScaleMenu {

    public static BlurredTexture sounds;

    /**
     * Resolved once, when the class loads, against the game data directory, so a Minecraft
     * instance must already exist by then.
     */
    public static final File BACKGROUND_MUSIC = new File(
            new File(Minecraft.getMinecraft().mcDataDir.getAbsolutePath(), "FGMSounds/Gui"), "background.ogg"
    );

    HoverButton2 menuButton;

    /**
     * These colors are static and are read only in initGui, so changing them affects buttons built
     * at the next initGui call.
     */
    public static RgbaColor buttonColor =
            new RgbaColor(144, 144, 144, 255);
    public static RgbaColor buttonHoverColor =
            new RgbaColor(233, 233, 233, 255);

    private static boolean isMusicStarted = false;

    float animationTime;

    @Override
    public void onGuiClosed() {
        // Dimens.loaded is false only while this screen is open, because initGui clears it before
        // rescaling.
        Dimens.loaded = true;
        super.onGuiClosed();
    }

    @Override
    public void initGui() {
        setMainMenuMusic(true);
        Dimens.loaded = false;

        // Uses raw display pixels rather than a scaled resolution, and Dimens.updateScale runs
        // after this so the scaleX, scaleY and scale calls below see the current size.
        width = mc.displayWidth;
        height = mc.displayHeight;

        Dimens.updateScale();

        // Clearing first stops a repeated initGui, for example on resize, from stacking duplicate
        // buttons; ids 0 to 5 must match the cases in actionPerformed.
        buttonList.clear();

        // All buttons share scaled x 327 and height 27, and widths roughly follow label length,
        // from 144 for the short labels to 320 for this one.
        menuButton = new HoverButton2
                (
                        0, "Продолжить игру",
                        (int) Dimens.scaleX(327),
                        (int) Dimens.scaleY(523), (int) Dimens.scale(320),
                        (int) Dimens.scale(27)
                );
        buttonList.add(menuButton);

        menuButton = new HoverButton2
                (
                        1, "Настройки",
                        (int) Dimens.scaleX(327),
                        (int) Dimens.scaleY(563), (int) Dimens.scale(198),
                        (int) Dimens.scale(27)
                );
        buttonList.add(menuButton);

        menuButton = new HoverButton2
                (
                        2, "Магазин",
                        (int) Dimens.scaleX(327),
                        (int) Dimens.scaleY(601), (int) Dimens.scale(144),
                        (int) Dimens.scale(27)
                );
        buttonList.add(menuButton);

        menuButton = new HoverButton2
                (
                        3, "Выйти в меню",
                        (int) Dimens.scaleX(327),
                        (int) Dimens.scaleY(670), (int) Dimens.scale(260),
                        (int) Dimens.scale(27)
                );
        buttonList.add(menuButton);

        menuButton = new HoverButton2
                (
                        4, "Умереть",
                        (int) Dimens.scaleX(327),
                        (int) Dimens.scaleY(982), (int) Dimens.scale(144),
                        (int) Dimens.scale(27)
                );
        buttonList.add(menuButton);

        // Added after the die button but placed higher, at y 900 against 982, so list order is not
        // screen order.
        menuButton = new HoverButton2
                (
                        5, "Админ панель",
                        (int) Dimens.scaleX(327),
                        (int) Dimens.scaleY(900), (int) Dimens.scale(260),
                        (int) Dimens.scale(27)
                );
        buttonList.add(menuButton);

        // The raw cast works only because every entry added above is a HoverButton2; any other
        // GuiButton in the list would throw ClassCastException in this loop.
        for (HoverButton2 button : (List<HoverButton2>) (List) buttonList) {
            button.setVisible(true);
            button.setFont(ButtonIcon.FONT_EuropeExt);
            button.setBackgroundColor(buttonColor);
            button.setHoverColor(buttonHoverColor);
            button.setAnimated(true);
            // Button scale is taken from the font renderer height, so text size follows the chosen
            // font.
            button.setScale(button.getFontRenderer().getHeight());
            button.setClickSound("button_click2");
            button.setHoverSound("button_hover1");
        }

        animationTime = 0.0F;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        // Alpha blending with alpha testing off keeps semi-transparent texture pixels instead of
        // discarding them.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        TextureManager.bindTexture
                (
                        "body_bg", fgm.GuiTextures.BODY_BG
                );

        // A white, fully opaque tint draws the bound background texture unmodulated across the
        // whole screen.
        Drawer.drawQuad
                (
                        0.0D,
                        0.0D,
                        Dimens.screenWidth, Dimens.screenHeight,
                        1.0F, 1.0F, 1.0F, 1.0F
                );
        Drawer.drawTexture
                (
                        fgm.GuiTextures.MAINMENU_FGM,
                        Dimens.scaleX(321),
                        Dimens.scaleY(385),
                        Dimens.scale(572),
                        Dimens.scale(57)
                );

        ScreenEffects.drawString(1, 1.0F);
        // Resets the current color so any tint left by ScreenEffects does not carry into the
        // button rendering below.
        GL11.glColor4f
                (
                        1, 1, 1, 1
                );
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // Called after the backdrop so the buttons draw on top of it.
        super.drawScreen(mouseX, mouseY, ticks);

        // The shop button is disabled inside a dungeon; explain why on hover
        if (ConnectionState.serverName.contains("DUNGEON")) {
            // The check is done per frame, so the hint appears only while the cursor is over the
            // button with id 2.
            for (GuiButton button : buttonList) {
                if (button instanceof HoverButton2) {
                    if (((HoverButton2) button)
                            .getId() == 2 && ((HoverButton2) button)
                            .isHovered(mouseX, mouseY)) {
                        // Subtracting the scaled string width puts the text to the left of the
                        // cursor; the second line sits 24 scaled units lower, at 42 instead of 66
                        // above the cursor.
                        Drawer.drawString
                                (
                                        ButtonIcon.FONT_RobotoBold_24.getFontContainer(),
                                        "Эта функция недоступна в данже",
                                        mouseX
                                                - Dimens.scaleX(ButtonIcon.FONT_RobotoBold_24.getFontContainer()
                                                .getStringWidth(
                                                        "Эта функция недоступна в данже")),
                                        mouseY
                                                - Dimens.scale(66),
                                        Dimens.scale(2.0F),
                                        Colors.DEFAULT.getRGB()
                                );
                        Drawer.drawString
                                (
                                        ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                                        "Выйдите из данжа",
                                        mouseX
                                                - Dimens.scaleX(ButtonIcon.FONT_RobotoMedium_16.getFontContainer()
                                                .getStringWidth(
                                                        "Выйдите из данжа")),
                                        mouseY
                                                - Dimens.scale(42),
                                        Dimens.scale(2.0F),
                                        Colors.DEFAULT.getRGB()
                                );
                    }
                }
            }
        }
    }

    @Override
    protected void actionPerformed(GuiButton button) {
        switch (button.id) {
            case 0: {
                // A null screen closes the menu, and setIngameFocus returns mouse control to the
                // game.
                mc.displayGuiScreen((GuiScreen) null);
                mc.setIngameFocus();
                break;
            }
            case 1: {
                mc.displayGuiScreen(new OptionsScreen());
                break;
            }
            case 2: {
                // The shop opens only when the server name is known and lacks "DUNGEON"; otherwise
                // the click does nothing, matching the hover hint.
                if (ConnectionState.serverName != null && !ConnectionState.serverName.contains("DUNGEON")) {
                    mc.displayGuiScreen(new ShopScreen());
                }
                break;
            }
            case 3: {
                // Disabling the button first stops a repeat click while sounds stop and the client
                // world is unloaded by loadWorld(null).
                button.enabled = false;
                mc.getSoundHandler().stopSounds();
                mc.loadWorld((WorldClient) null);
                // The fully qualified name selects the fgm class rather than this
                // gui.MainMenuScreen.
                mc.displayGuiScreen(new fgm.MainMenuScreen());
                break;
            }
            case 4: {
                // The flag is set on the client before the die request is sent, without waiting
                // for any server reply.
                ModClient.stalkersEnabled = true;
                NetworkChannel.channel.sendToServer(new DieMessage());
                break;
            }
            case 5: {
                mc.displayGuiScreen(new AdminHub());
                break;
            }
            default:
                break;
        }

        // Runs for every id, including unknown ones that reach the default case.
        super.actionPerformed(button);
    }
}
