// Part of the Forge/FML stand-in (the start; no FML class): runs a server side and a client side of the game in
// one JVM, each in its own class loader over the build's classes, loads the mods into both, connects the client's
// player to the server over the network loopback and runs game ticks (the first argument, default 1).
package cpw.mods.fml.relauncher;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.Loopback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.UUID;

public class LoopbackLaunch {
    /** Loads the build's classes itself, child first, so that each side has its own statics. */
    static final class SideLoader extends URLClassLoader {
        SideLoader(URL classes, ClassLoader parent) {
            super(new URL[] {classes}, parent);
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            synchronized (getClassLoadingLock(name)) {
                Class<?> c = findLoadedClass(name);
                if (c == null && !name.equals(Loopback.class.getName())
                        && findResource(name.replace('.', '/') + ".class") != null) {
                    c = findClass(name);
                }
                if (c == null) {
                    return super.loadClass(name, resolve);
                }
                if (resolve) {
                    resolveClass(c);
                }
                return c;
            }
        }
    }

    private static int failures;

    public static void main(String[] args) throws Exception {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 1;
        URL classes = LoopbackLaunch.class.getProtectionDomain().getCodeSource().getLocation();
        Class<?> server = sideCopy(classes);
        Class<?> client = sideCopy(classes);
        int failed = (Integer) call(server, "runSide", Side.SERVER) + (Integer) call(client, "runSide", Side.CLIENT);
        call(client, "join", null);
        for (int t = 1; t <= ticks; t++) {
            failed += (Integer) call(server, "tick", Side.SERVER) + (Integer) call(client, "tick", Side.CLIENT);
        }
        System.out.println("start done: server and client sides loaded, " + ticks + " ticks run, " + failed + " failures");
        // threads that the mods started end with the run
        System.exit(0);
    }

    private static Class<?> sideCopy(URL classes) throws ClassNotFoundException {
        return Class.forName(LoopbackLaunch.class.getName(), true, new SideLoader(classes, LoopbackLaunch.class.getClassLoader()));
    }

    /** Calls a static method of a side's copy of this class, in that side's class loader. */
    private static Object call(Class<?> side, String method, Side arg) throws Exception {
        Thread.currentThread().setContextClassLoader(side.getClassLoader());
        try {
            return arg == null ? side.getMethod(method).invoke(null) : side.getMethod(method, String.class).invoke(null, arg.name());
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** In a side's loader: makes the game's half of that side, then loads the mods into it. */
    public static int runSide(String side) throws Exception {
        if (Side.valueOf(side) == Side.SERVER) {
            new MinecraftServer(new World(false, 0));
            Loopback.listen(side, "FML|Login", (buf, connection) -> login(ByteBufUtils.readUTF8String(buf),
                    UUID.fromString(ByteBufUtils.readUTF8String(buf))));
            Loopback.listen(side, "FML|Logout", (buf, connection) -> logout(connection));
        } else {
            Minecraft.getMinecraft();
        }
        return Loader.start(side);
    }

    /** In the client's loader: the client connects to the server side. */
    public static void join() {
        System.out.println("[client] connecting: " + FMLClientHandler.instance().connectToServer(null, new ServerData("loopback", "local")));
    }

    private static void login(String name, UUID id) {
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(LoopbackLaunch.class.getClassLoader());
        MinecraftServer server = MinecraftServer.getServer();
        EntityPlayerMP player = new EntityPlayerMP(server, server.worldServerForDimension(0), new GameProfile(id, name));
        server.getConfigurationManager().playerLoggedIn(player);
        System.out.println("[server] " + name + " logged in on connection " + NetworkRegistry.INSTANCE.connect(player));
        post("[server] ", new PlayerEvent.PlayerLoggedInEvent(player));
        Thread.currentThread().setContextClassLoader(caller);
    }

    private static void logout(int connection) {
        if (connection >= NetworkRegistry.INSTANCE.connections.size()) return;
        EntityPlayerMP player = NetworkRegistry.INSTANCE.connections.remove(connection).playerEntity;
        MinecraftServer.getServer().getConfigurationManager().playerLoggedOut(player);
        System.out.println("[server] " + player.getCommandSenderName() + " logged out");
    }

    /**
     * In a side's loader: one game tick, START and END, as posted on the FML bus, with the client's own tick in between;
     * returns how many handlers failed.
     */
    public static int tick(String side) {
        failures = 0;
        String tag = "[" + side.toLowerCase() + "] ";
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            if (Side.valueOf(side) == Side.SERVER) {
                MinecraftServer server = MinecraftServer.getServer();
                post(tag, new TickEvent.WorldTickEvent(Side.SERVER, phase, server.worldServerForDimension(0)));
                for (EntityPlayerMP player : new ArrayList<EntityPlayerMP>(server.getConfigurationManager().playerEntityList)) {
                    post(tag, new TickEvent.PlayerTickEvent(phase, player));
                }
            } else {
                Minecraft mc = Minecraft.getMinecraft();
                post(tag, new TickEvent.ClientTickEvent(phase));
                if (phase == TickEvent.Phase.START) {
                    runTick(tag, mc);
                }
                if (mc.thePlayer != null) {
                    post(tag, new TickEvent.PlayerTickEvent(phase, mc.thePlayer));
                }
                post(tag, new TickEvent.RenderTickEvent(phase));
            }
        }
        return failures;
    }

    /** The client's own tick: queued input reaches the open screen or the key bindings. */
    private static void runTick(String tag, Minecraft mc) {
        try {
            mc.runTick();
        } catch (RuntimeException | LinkageError e) {
            failures++;
            System.out.println(tag + "client tick failed: " + e);
        }
    }

    private static void post(String tag, Event event) {
        try {
            FMLCommonHandler.instance().bus().post(event);
        } catch (RuntimeException | LinkageError e) {
            failures++;
            String phase = event instanceof TickEvent ? " " + ((TickEvent) event).phase : "";
            System.out.println(tag + event.getClass().getSimpleName() + phase + " failed: " + e);
        }
    }
}
