/*
 * Shows a connecting screen while a background thread resolves the current server address, then
 * passes the resolved address to the client's connect call. Construction, or a later resolveServer
 * call, clears the shared static lastAddress and starts a ResolveRunnable thread. On each frame,
 * drawScreen checks that field and connects once it is set, then draws the bar, background, logo
 * and status text. The screen's only button stops the thread and closes the screen.
 */
package gui;

import cpw.mods.fml.client.FMLClientHandler;

import org.lwjglx.opengl.GL11;
import org.lwjglx.opengl.GL12;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import fgm.Log;
import net.minecraft.util.ResourceLocation;
import fgm.ButtonIcon;

public class ConnectingScreen
        extends GuiScreen {
    public static String serverAddress;
    static String lastAddress;
    private Thread resolveThread;
    public static boolean connected = false;
    public static final ResourceLocation BACKGROUND;
    public static final ResourceLocation BAR;
    public static final ResourceLocation LOGO;

    public ConnectingScreen() {
        try {
            // Cleared first so that drawScreen cannot connect using an address left over from an
            // earlier attempt.
            lastAddress = null;
            this.mc = Minecraft.getMinecraft();
            // Any exception here, such as func_147104_D() returning null, is logged and no thread
            // is started.
            this.resolveThread = new Thread(new ResolveRunnable(this.mc.func_147104_D().serverIP), "ResolveServerThread");
            this.resolveThread.start();
        } catch (Exception e) {
            Log.LOGGER.error(e);
        }
    }

    /**
     * Repeats the constructor's reset and resolve steps, so a new resolve can be started without
     * building a new screen.
     */
    public void resolveServer() {
        try {
            lastAddress = null;
            this.mc = Minecraft.getMinecraft();
            this.resolveThread = new Thread(new ResolveRunnable(this.mc.func_147104_D().serverIP), "ResolveServerThread");
            this.resolveThread.start();
        } catch (Exception e) {
            Log.LOGGER.error(e);
        }
    }

    @Override
    public void initGui() {
        this.setMainMenuMusic(true);
        Dimens.update();
        // Clearing first keeps repeated initGui calls, for example on a window resize, from
        // stacking duplicate buttons.
        this.buttonList.clear();
        this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 2 + 20, "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c"));
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        // Connects as soon as the shared lastAddress is non-null, and marks the connect progress
        // as 100.
        if (lastAddress != null) {
            FMLClientHandler.instance().connectToServer(null, new ServerData("FGM", lastAddress));
            ConnectProgress.progress = 100;
            connected = false;
        }
        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blending with the alpha test off lets partly transparent texture pixels
        // blend instead of being cut out.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        Drawer.drawTexture(BAR, Dimens.scaleX(731.0f), 0.0, Dimens.scale(1183.0f), Dimens.screenHeight);
        Drawer.bindTexture(BACKGROUND, GL12.GL_CLAMP_TO_EDGE);
        Drawer.drawQuad(0.0, 0.0, Dimens.screenWidth, Dimens.screenHeight, 1.0f, 1.0f, 1.0f, 1.0f);
        Drawer.drawTexture(LOGO, Dimens.scaleX(321.0f), Dimens.scaleY(482.0f), Dimens.scale(572.0f), Dimens.scale(57.0f));
        Drawer.drawString(ButtonIcon.FONT_EuropeExt.getFontContainer(), "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435...", Dimens.scaleX(327.0f), Dimens.scaleY(571.0f), Dimens.scale(2.0f), Colors.TEXT.getColor());
        // Called last so that the button list is drawn on top of the textures.
        super.drawScreen(mouseX, mouseY, ticks);
    }

    @Override
    protected void actionPerformed(GuiButton b) {
        if (b.id == 1) {
            if (this.resolveThread != null) {
                // Only a thread that was actually started is stopped.
                this.resolveThread.stop();
            }
            // Displaying a null screen closes this one.
            this.mc.displayGuiScreen((GuiScreen) null);
        }
    }

    static {
        BACKGROUND = new ResourceLocation("starwars", "textures/gui/playermenu/connecting/background.png");
        BAR = new ResourceLocation("starwars", "textures/gui/playermenu/connecting/bar.png");
        LOGO = new ResourceLocation("starwars", "textures/gui/playermenu/connecting/fgm.png");
    }
}
