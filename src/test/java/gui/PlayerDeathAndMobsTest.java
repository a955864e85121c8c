package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.relauncher.LoopbackLaunch;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * The player's death and the mod's mobs in a world, as the start runs them: a server side in its own class loader,
 * the client of this one logged in to it, the server keeping the client's player in step.
 */
class PlayerDeathAndMobsTest {

    private static Class<?> server;
    private final Minecraft mc = Minecraft.getMinecraft();

    /** Calls a static method of the server side's start in the server's class loader. */
    private static Object onServer(String method, Object arg) throws Exception {
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(server.getClassLoader());
        try {
            return server.getMethod(method, String.class).invoke(null, arg);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        } finally {
            Thread.currentThread().setContextClassLoader(caller);
        }
    }

    /** The entities of the server's world. */
    private static List<?> serverEntities() throws Exception {
        Class<?> minecraftServer = server.getClassLoader().loadClass("net.minecraft.server.MinecraftServer");
        Object world = minecraftServer.getMethod("worldServerForDimension", int.class).invoke(minecraftServer.getMethod("getServer").invoke(null), 0);
        return (List<?>) world.getClass().getField("loadedEntityList").get(world);
    }

    @BeforeAll
    static void startServer() throws Exception {
        Method sideCopy = LoopbackLaunch.class.getDeclaredMethod("sideCopy", URL.class);
        sideCopy.setAccessible(true);
        server = (Class<?>) sideCopy.invoke(null, LoopbackLaunch.class.getProtectionDomain().getCodeSource().getLocation());
        assertEquals(0, onServer("runSide", "SERVER"));
        Method listen = LoopbackLaunch.class.getDeclaredMethod("listenForPlayer", String.class, Minecraft.class);
        listen.setAccessible(true);
        listen.invoke(null, "CLIENT", Minecraft.getMinecraft());
    }

    @AfterAll
    static void stopServer() {
        // The other tests' client logs in to no server, and their server players reach no client, as before.
        for (String channel : new String[] {"FML|Login", "FML|Logout", "MC|Chat", "STALKER", "CustomNPCs"}) {
            Loopback.listen("SERVER", channel, (buf, connection) -> { });
        }
        for (String channel : new String[] {"MC|Slot", "MC|Health", "MC|Abilities", "MC|Block"}) {
            Loopback.listen("CLIENT", channel, (buf, connection) -> { });
        }
    }

    @BeforeEach
    void logIn() throws Exception {
        LoopbackClient.join();
        mc.displayGuiScreen(null);
    }

    @AfterEach
    void logOut() {
        mc.displayGuiScreen(null);
        Loopback.send("SERVER", "FML|Logout", Unpooled.buffer(), 0);
    }

    @Test
    void dieInTheGameMenuKillsThePlayerOnTheServerWhoDropsNothingAndTheDeathScreenOpens() throws Exception {
        onServer("console", "give " + mc.thePlayer.getCommandSenderName() + " rifle");
        LoopbackLaunch.input("key ESCAPE");
        LoopbackLaunch.tick("CLIENT");
        GuiScreen menu = mc.currentScreen;
        assertTrue(menu instanceof MainMenuScreen, String.valueOf(menu));
        Field buttonList = GuiScreen.class.getDeclaredField("buttonList");
        buttonList.setAccessible(true);
        for (Object o : (List<?>) buttonList.get(menu)) {
            GuiButton button = (GuiButton) o;
            if (button.id == 4) {
                LoopbackLaunch.input("click " + (button.xPosition + 1) + " " + (button.yPosition + 1));
            }
        }
        LoopbackLaunch.tick("CLIENT");
        LoopbackLaunch.tick("CLIENT");

        assertEquals(0.0F, mc.thePlayer.getHealth());
        assertTrue(mc.currentScreen instanceof DeathScreen, String.valueOf(mc.currentScreen));
        for (Object entity : serverEntities()) {
            assertTrue(!entity.getClass().getSimpleName().equals("EntityItem"), "dropped: " + entity);
        }
    }

    @Test
    void aSummonedMutantWalksAtThePlayerAndHitsHim() throws Exception {
        onServer("console", "summon mut_zombi 4 0 0");
        for (int tick = 0; tick < 40; tick++) {
            onServer("tick", "SERVER");
        }
        Object mutant = serverEntities().stream().filter(e -> e.getClass().getName().equals("gui.MutantZombie")).findFirst().get();
        // The mob's own step: its walk blend follows the way it moved.
        assertTrue(((float[]) mutant.getClass().getField("headingOffset").get(mutant))[0] > 0.0F);
        assertTrue(mc.thePlayer.getHealth() < 20.0F, "health " + mc.thePlayer.getHealth());
    }

    @Test
    void aSpotBlockSetAtTheConsoleStandsInTheClientsWorldWithItsTileUntilItIsSetToAir() throws Exception {
        onServer("console", "setblock 3 64 3 FGM_Decor:spotBlock");
        assertTrue(mc.theWorld.getTileEntity(3, 64, 3) instanceof SpotTileEntity);
        onServer("console", "setblock 3 64 3 minecraft:air");
        assertTrue(mc.theWorld.isAirBlock(3, 64, 3));
    }
}
