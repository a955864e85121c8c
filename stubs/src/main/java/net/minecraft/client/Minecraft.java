// Stand-in for Minecraft's game client (net.minecraft.client.Minecraft): no window and no GPU; it
// keeps what the mod reads back: the display size, the open screen, the player, the world, the
// settings, the font, the textures and the sounds.
package net.minecraft.client;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.UUID;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.ClasspathResourceManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.ResourcePackRepository;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.client.stream.IStream;
import net.minecraft.client.stream.NullStream;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Session;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {

    private static Minecraft theMinecraft;

    public int displayWidth = 854;
    public int displayHeight = 480;
    public final File mcDataDir;
    /** The folder of the resource packs. */
    public final File resourcePackFile;
    public GameSettings gameSettings = new GameSettings();
    public FontRenderer fontRenderer = new FontRenderer();
    public GuiScreen currentScreen;
    public GuiIngame ingameGUI = new GuiIngame();
    public RenderGlobal renderGlobal = new RenderGlobal();
    public EntityClientPlayerMP thePlayer;
    public WorldClient theWorld;
    /** The entity under the crosshair; nothing picks one here, so it stays null. */
    public net.minecraft.entity.Entity pointedEntity;
    /** What the player points at: a block that the use key acts on (the start's use step sets it), else null. */
    public MovingObjectPosition objectMouseOver;
    /** The entity the camera looks from; the player unless the mod moves it. */
    public EntityLivingBase renderViewEntity;
    /** False once the client is shut down. */
    public volatile boolean running = true;
    private Session session = new Session("Player", UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)));
    private final IResourceManager resourceManager = new ClasspathResourceManager();
    private final ResourcePackRepository mcResourcePackRepository = new ResourcePackRepository();
    private ServerData currentServerData;
    private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();
    private final TextureManager renderEngine = new TextureManager(resourceManager);
    private final SoundHandler soundHandler = new SoundHandler();
    /** The target the world and the screens are drawn into. */
    private final Framebuffer framebufferMc = new Framebuffer(displayWidth, displayHeight);
    /** The client's stream; none is run. */
    private final IStream stream = new NullStream();

    public Minecraft(File mcDataDir) {
        this.mcDataDir = mcDataDir;
        this.resourcePackFile = new File(mcDataDir, "resourcepacks");
        theMinecraft = this;
    }

    /** The one client; made on first use when the start has not made it. */
    public static Minecraft getMinecraft() {
        if (theMinecraft == null) {
            new Minecraft(new File("."));
        }
        return theMinecraft;
    }

    public static boolean isGuiEnabled() {
        return theMinecraft == null || !theMinecraft.gameSettings.hideGUI;
    }

    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    /**
     * Closes the open screen and opens the given one (null: none) at the scaled display size, which takes
     * the keys (every key binding is let go); none with no world loaded is the title screen. Forge's
     * GuiOpenEvent comes first: a handler may cancel the change or give another screen.
     */
    public void displayGuiScreen(GuiScreen screen) {
        if (screen == null && theWorld == null) {
            screen = new net.minecraft.client.gui.GuiMainMenu();
        } else if (screen == null && thePlayer != null && thePlayer.getHealth() <= 0.0F) {
            screen = new net.minecraft.client.gui.GuiGameOver();
        }
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        screen = event.gui;
        GuiScreen closed = currentScreen;
        if (currentScreen != null) {
            currentScreen.onGuiClosed();
        }
        currentScreen = screen;
        if (screen != null) {
            KeyBinding.unPressAllKeys();
            ScaledResolution resolution = new ScaledResolution(this, displayWidth, displayHeight);
            screen.setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
            System.out.println("[client] screen opened: " + screen.getClass().getName()
                    + (closed != null ? " (closing " + closed.getClass().getName() + ")" : ""));
        } else if (closed != null) {
            System.out.println("[client] screen closed: " + closed.getClass().getName());
        }
    }

    /**
     * One client tick: the tasks handed to the client's thread run first (then, with no screen open
     * and the player dead, the death screen opens), then input: the open
     * screen takes the queued mouse and key events; with no screen they press and release the key
     * bindings (a mouse button is key code -100 + button; the left one attacks, the right one uses), and
     * each key event is posted to FML's bus as a KeyInputEvent. The game's own keys: Escape opens the
     * game menu, the inventory key (E) the inventory, the chat key (T) the chat.
     */
    public void runTick() {
        for (Runnable task; (task = scheduledTasks.poll()) != null; ) {
            task.run();
        }
        if (currentScreen == null && thePlayer != null && thePlayer.getHealth() <= 0.0F) {
            displayGuiScreen(null);
        }
        if (currentScreen != null) {
            currentScreen.handleInput();
            if (currentScreen != null) {
                currentScreen.updateScreen();
            }
            return;
        }
        while (Mouse.next()) {
            int button = Mouse.getEventButton();
            if (button != -1) {
                KeyBinding.setKeyBindState(button - 100, Mouse.getEventButtonState());
                if (Mouse.getEventButtonState()) KeyBinding.onTick(button - 100);
                // the game's attack and use keys: the left and the right button
                if (Mouse.getEventButtonState() && button < 2 && thePlayer != null && currentScreen == null) {
                    if (button == 0) clickMouse();
                    else rightClickMouse();
                }
            }
        }
        // the use key let go: the item in use stops, on the server's player too (the game's digging packet, status 5)
        if (thePlayer != null && thePlayer.isUsingItem() && !Mouse.isButtonDown(1)) {
            thePlayer.stopUsingItem();
            Loopback.send(Side.SERVER.name(), "MC|Release", Unpooled.buffer(), 0);
        }
        while (Keyboard.next()) {
            KeyBinding.setKeyBindState(Keyboard.getEventKey(), Keyboard.getEventKeyState());
            if (Keyboard.getEventKeyState()) KeyBinding.onTick(Keyboard.getEventKey());
            if (Keyboard.getEventKeyState() && Keyboard.getEventKey() == Keyboard.KEY_ESCAPE && currentScreen == null) {
                displayGuiScreen(new GuiIngameMenu());
            }
            FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
        }
        while (gameSettings.keyBindInventory.isPressed()) {
            if (thePlayer != null && currentScreen == null) displayGuiScreen(new GuiInventory(thePlayer));
        }
        while (gameSettings.keyBindChat.isPressed()) {
            if (thePlayer != null && currentScreen == null) displayGuiScreen(new GuiChat());
        }
    }

    /**
     * The attack (the game's clickMouse): the player swings the held item, which its swing hook may take, and
     * the server's player with it; the pointed entity, if one is set, is hit on the server.
     */
    private void clickMouse() {
        thePlayer.swingItem();
        if (pointedEntity != null) {
            Loopback.send(Side.SERVER.name(), "MC|Attack", Unpooled.buffer().writeInt(pointedEntity.getEntityId()), 0);
        }
    }

    /**
     * The use (the game's rightClickMouse): on the block pointed at, its activation or else the held item's use on
     * it; unless one acted, the held item's right-click. Each runs on this client's player, then goes to the server
     * as the game's block placement packet (side 255: the held item alone), which runs it on its player.
     */
    private void rightClickMouse() {
        ItemInWorldManager use = new ItemInWorldManager(theWorld);
        MovingObjectPosition hit = objectMouseOver;
        if (hit != null && hit.typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK) {
            float x = (float) hit.hitVec.xCoord - hit.blockX, y = (float) hit.hitVec.yCoord - hit.blockY, z = (float) hit.hitVec.zCoord - hit.blockZ;
            boolean acted = use.activateBlockOrUseItem(thePlayer, theWorld, thePlayer.inventory.getCurrentItem(), hit.blockX, hit.blockY, hit.blockZ, hit.sideHit, x, y, z);
            sendUse(hit.blockX, hit.blockY, hit.blockZ, hit.sideHit, x, y, z);
            if (acted) {
                thePlayer.swingItem();
                return;
            }
        }
        if (thePlayer.inventory.getCurrentItem() != null) {
            use.tryUseItem(thePlayer, theWorld, thePlayer.inventory.getCurrentItem());
            sendUse(-1, -1, -1, 255, 0F, 0F, 0F);
        }
    }

    private void sendUse(int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        ByteBuf use = Unpooled.buffer().writeInt(x).writeInt(y).writeInt(z).writeByte(side);
        Loopback.send(Side.SERVER.name(), "MC|Use", use.writeFloat(hitX).writeFloat(hitY).writeFloat(hitZ), 0);
    }

    /** Shows the frame drawn so far; there is no window. */
    public void updateDisplay() {
    }

    public void shutdown() {
        running = false;
    }

    /** Joins the world (null: leaves it, and the player with it, whose connection to the server closes). */
    public void loadWorld(WorldClient world) {
        if (world == null && getNetHandler() != null) {
            getNetHandler().getNetworkManager().closeChannel(new net.minecraft.util.ChatComponentText("Quitting"));
        }
        theWorld = world;
        if (world == null) {
            thePlayer = null;
        }
    }

    /** Gives the game the mouse and keys back, closing the open screen. */
    public void setIngameFocus() {
        if (currentScreen != null) {
            displayGuiScreen(null);
        }
    }

    /** The player's connection to the server, or null when not in a world. */
    public NetHandlerPlayClient getNetHandler() {
        return thePlayer != null ? thePlayer.sendQueue : null;
    }

    /** The server being joined or played on. */
    public ServerData func_147104_D() {
        return currentServerData;
    }

    public void setServerData(ServerData data) {
        currentServerData = data;
    }

    /** Hands a task to the client's thread: the next tick runs it. */
    public ListenableFuture func_152344_a(Runnable task) {
        ListenableFutureTask future = ListenableFutureTask.create(task, null);
        scheduledTasks.add(future);
        return future;
    }

    public Session getSession() {
        return session;
    }

    /** The sign-in service; none is reachable here, so it knows no profile's textures. */
    public MinecraftSessionService func_152347_ac() {
        return (profile, requireSecure) -> Collections.emptyMap();
    }

    public TextureManager getTextureManager() {
        return renderEngine;
    }

    public SoundHandler getSoundHandler() {
        return soundHandler;
    }

    public Framebuffer getFramebuffer() {
        return framebufferMc;
    }

    public IResourceManager getResourceManager() {
        return resourceManager;
    }

    public ResourcePackRepository getResourcePackRepository() {
        return mcResourcePackRepository;
    }

    public IStream getPlayerState() {
        return stream;
    }

    /** Whether the GUI text is drawn in the Unicode font; the stand-in's font is the plain one. */
    public boolean isUnicode() {
        return false;
    }
}
