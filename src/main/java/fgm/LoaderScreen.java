/*
 * Shows a loading screen: each frame clears the display, stretches a background texture over the
 * whole screen, then draws a logo whose alpha pulses up and down. Layout values come from Dimens,
 * which is marked unloaded and refreshed whenever the screen is set up and marked loaded again
 * when it closes. The input handlers only pass through to the base screen.
 */
package fgm;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import gui.Dimens;
import gui.Drawer;
import gui.AnimationUtil;
import gui.GlState;

public class LoaderScreen extends GuiScreen {
    /**
     * Static, so the pulse phase and direction carry over to any later instance of this screen.
     */
    static float progress = 0f;
    static boolean reverse = false;

    @Override
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        // Fields are set before super and initGui run, since initGui reads mc.
        this.mc = Minecraft.getMinecraft();
        this.fontRendererObj = mc.fontRenderer;
        this.height = height;
        this.width = width;
        super.setWorldAndResolution(mc, width, height);
        this.initGui();
    }

    @Override
    public void initGui() {
        Dimens.loaded = false;
        // Uses the window's raw pixel size, not the scaled GUI size passed in.
        this.width = mc.displayWidth;
        this.height = mc.displayHeight;
        Dimens.update();
        super.initGui();
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        GlState.clear(0x0, 1F);

        TextureManager.bindTexture("loader_bg", GuiTextures.LOADER_BG);
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1F, 1F, 1F, 1F);

        // Pulse the logo's alpha back and forth between 0 and 1
        if (reverse) {
            progress = AnimationUtil.approach(progress, 0F, -0.06F);
        } else {
            progress = AnimationUtil.approach(progress, 1F, 0.06F);
        }

        // Direction flips at 0.95 going up and below 0.05 going down, so the alpha keeps cycling
        // instead of resting at one end.
        if (progress >= 0.95) {
            reverse = true;
        } else if (progress < 0.05) {
            reverse = false;
        }

        TextureManager.bindTexture("loader_logo", GuiTextures.LOADER_LOGO);
        Drawer.drawQuad(Dimens.scaleX(916F), Dimens.scaleY(494F), Dimens.scaleSize(89F), Dimens.scaleSize(93F), 1F, 1F, 1F, progress);

        // Resets alpha so the base screen's drawing does not inherit the logo's fade.
        GlState.setAlpha(1F);
        super.drawScreen(mouseX, mouseY, ticks);

    }

    @Override
    public void updateScreen() {
        super.updateScreen();
    }

    @Override
    public void actionPerformed(GuiButton button) {
        super.actionPerformed(button);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseType) {
        super.mouseClicked(mouseX, mouseY, mouseType);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        super.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        super.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
    }

    /**
     * Called when the GUI is closed
     */
    @Override
    public void onGuiClosed() {
        // Undoes the flag cleared in initGui.
        Dimens.loaded = true;
        super.onGuiClosed();
    }
}
