/*
 * Shows a full-screen reconnect page after a failed connection, with a background image, three
 * lines of text, a link icon and two buttons. initGui rescales the layout to the display's pixel
 * size and builds both buttons. drawScreen repaints everything each frame, and mouseClicked acts
 * on left clicks. The buttons sit in static fields shared across instances, so initGui must run
 * before any drawing or clicking. Dimens.loaded is cleared when the screen opens and set again
 * when it closes.
 */
package gui;

import cpw.mods.fml.client.FMLClientHandler;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import fgm.BlurredTexture;
import fgm.ButtonIcon;
import fgm.GuiTextures;
import fgm.TextureManager;

public class MainMenuScreen2 extends GuiScreen {
    /**
     * Static, so each initGui replaces the buttons built by any earlier instance; both stay null
     * until initGui first runs.
     */
    private static Button connectButton;
    private static Button mainMenuButton;

    @Override
    public void initGui() {
        setMainMenuMusic(true);
        Dimens.loaded = false;
        // Takes raw display pixels rather than the scaled GUI size, so Dimens.update below lays
        // out the screen from the real window size.
        this.width = mc.displayWidth;
        this.height = mc.displayHeight;
        Dimens.update();

        // Only the left edge scales with Dimens.x, while y, width and height all scale with
        // Dimens.y, so the button keeps its proportions when the aspect ratio changes.
        connectButton = new Button(0, "Подключиться",(int) Dimens.x(327),(int) Dimens.y(584), (int)Dimens.y(161),(int) Dimens.y(48));
        connectButton.setEnabled(false);
        connectButton.setVisible(true);
        connectButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        connectButton.setFontColor(Colors.TEXT_COLOR);
        connectButton.setEnabledFlag(true);
        connectButton.setSound("button_click2");
        connectButton.setHoverSound("button_hover1");

        mainMenuButton = new Button(1, "Главное меню",(int) Dimens.x(504), (int)Dimens.y(584), (int)Dimens.y(161), (int)Dimens.y(48));
        mainMenuButton.setEnabled(false);
        mainMenuButton.setVisible(true);
        mainMenuButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
        mainMenuButton.setFontColor(Colors.TEXT_COLOR);
        mainMenuButton.setEnabledFlag(true);
        mainMenuButton.setSound("button_click2");
        mainMenuButton.setHoverSound("button_hover1");

        // This check repeats every frame in drawScreen; a null track falls to the else branch and
        // is loaded again from the background music file.
        if (MainMenuScreen.sounds != null && MainMenuScreen.sounds.getTexture() != null && !MainMenuScreen.sounds.isBlurred()) {
            MainMenuScreen.sounds.blur(true, 0.3);
        } else {
            MainMenuScreen.sounds = BlurredTexture.load("mainmenu_background", MainMenuScreen.BACKGROUND_MUSIC);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        if (MainMenuScreen.sounds != null && MainMenuScreen.sounds.getTexture() != null && !MainMenuScreen.sounds.isBlurred()) {
            MainMenuScreen.sounds.blur(true, 0.3);
        } else {
            MainMenuScreen.sounds = BlurredTexture.load("mainmenu_background", MainMenuScreen.BACKGROUND_MUSIC);
        }

        // Turns alpha blending on and the alpha test off, so semi-transparent pixels in the
        // background and icon textures blend in instead of being cut out.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        TextureManager.bindTexture("reconnect", GuiTextures.RECONNECT);
        // Stretches the bound reconnect texture over the whole screen with a white, fully opaque
        // tint, so its colours show unchanged.
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1, 1, 1, 1);

        Drawer.drawString(ButtonIcon.FONT_EuropeExt_32.getFontContainer(), "Похоже, вы попали в зону сбоев", Dimens.x(328), Dimens.y(452), Dimens.y(2), Colors.TEXT_COLOR.getColor());
        Drawer.drawString(ButtonIcon.FONT_EuropeNormal_16.getFontContainer(), "Группа ученых уже исследует эту аномалию.", Dimens.x(328), Dimens.y(506), Dimens.y(2), Colors.TEXT_COLOR.getColor());
        Drawer.drawString(ButtonIcon.FONT_EuropeNormal_16.getFontContainer(), "Попробуйте подключиться еще раз, если не удается — свяжитесь с нами в группе ВК", Dimens.x(328), Dimens.y(530), Dimens.y(2), Colors.TEXT_COLOR.getColor());

        // The link icon is drawn only for the remote server, at the right end of the third text
        // line.
        if (!DebugFlags.useLocalServer) {
            TextureManager.bindTexture("link", GuiTextures.LINK);
            Drawer.drawQuad(Dimens.x(982), Dimens.y(530), Dimens.y(12), Dimens.y(12), 1, 1, 1, 1);
        }

        connectButton.drawButton(mc, mouseX, mouseY);
        mainMenuButton.drawButton(mc, mouseX, mouseY);

        // Resets the blend function before the base class draws any entries in its own button
        // list.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        super.drawScreen(mouseX, mouseY, ticks);
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseType) {
        // Only the left button (0) is handled here, but every click still reaches the base class
        // at the end.
        if (mouseType == 0) {
            if (connectButton.isMouseOver(mouseX, mouseY)) {
                // A connection starts only when no proxy is selected or the selected one has no
                // address; otherwise this click does nothing here.
                if (ProxyRegistry.getProxies().getSelected() == null || ProxyRegistry.getProxies().getSelected().getAddress() == null) {
                    // the local flag points the connection at a server on this machine
                    if (DebugFlags.useLocalServer){
                        ServerInfo.address = "localhost:25531";
                    } else {
                        ServerInfo.address = "203.0.113.10:25531";
                    }
                    FMLClientHandler.instance().connectToServer(null, new ServerData("FGM", ServerInfo.address));
                }
            }
            if (mainMenuButton.isMouseOver(mouseX, mouseY)) {
                // Swapping screens triggers onGuiClosed on this one, which sets Dimens.loaded
                // back.
                mc.displayGuiScreen(new MainMenuScreen());
            }
            // The hit box runs from x 886 to 998 and y 528 to 556 in scaled units, so it covers
            // the icon at 982 and the end of the third text line before it.
            if (Drawer.isHovered(mouseX, mouseY, Dimens.x(886), Dimens.y(528), Dimens.y(112), Dimens.y(28))) {
                BrowserUtil.openUrl("https://vk.com/im?media=&sel=-12345678");
            }
        }
        super.mouseClicked(mouseX, mouseY, mouseType);
    }

    @Override
    public void onGuiClosed() {
        // Marks the scaling as loaded again for the next screen, undoing the reset done in
        // initGui.
        Dimens.loaded = true;
        super.onGuiClosed();
    }
}
