// Part of the Forge/FML stand-in (the start; no FML class): runs a server side and a client side of the game in
// one JVM, each in its own class loader over the build's classes, loads the mods into both, connects the client's
// player to the server over the network loopback and runs game ticks (the first argument, default 1). Then it
// reads the player's input steps from standard input, one a line (see main), each followed by one game tick; each
// frame draws the open screen.
package cpw.mods.fml.relauncher;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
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
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.builder.api.ConfigurationBuilder;
import org.apache.logging.log4j.core.config.builder.api.ConfigurationBuilderFactory;
import org.apache.logging.log4j.core.config.builder.impl.BuiltConfiguration;
import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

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
    private static Class<?> client;

    /**
     * After the ticks of the first argument, the steps on standard input, each followed by one game tick:
     * {@code key NAME} (a key pressed, by its LWJGL name, and released after the tick), {@code hold NAME},
     * {@code release NAME}, {@code type TEXT}, {@code move X Y}, {@code click X Y [BUTTON]} (released after the
     * tick; with no screen open, the left button is the player's attack, the right one the use of the held item),
     * {@code scroll N} (the mouse, in the open screen's coordinates), {@code use X Y Z [SIDE]} (the player's use
     * on that block's side, the top by default), {@code chat TEXT} (a "/" line is the player's command),
     * {@code console TEXT} (a command at the server console), {@code tick N} (N ticks instead of one),
     * {@code screen} (prints the open screen, its buttons and the strings of the last frame) and
     * {@code server CLASS JSON} (the game server sends the player a message of a class that a channel registers
     * for the client, its fields filled from the JSON, an NBT tag from a JSON object). A wrong step prints why and
     * runs no tick. Once the game is told to close (Minecraft.shutdown), the client and the server stop and the
     * start ends.
     */
    public static void main(String[] args) throws Exception {
        console();
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 1;
        URL classes = LoopbackLaunch.class.getProtectionDomain().getCodeSource().getLocation();
        Class<?> server = sideCopy(classes);
        client = sideCopy(classes);
        int failed = (Integer) call(server, "runSide", Side.SERVER) + (Integer) call(client, "runSide", Side.CLIENT);
        call(client, "join", null);
        for (int t = 1; t <= ticks; t++) {
            failed += (Integer) call(server, "tick", Side.SERVER) + (Integer) call(client, "tick", Side.CLIENT);
        }
        BufferedReader steps = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String step; (step = steps.readLine()) != null; ) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            String[] words = step.split(" ", 2);
            Integer run = words[0].equals("tick") ? number(words.length > 1 ? words[1] : "") : (Integer) 1;
            String wrong = run == null || run < 0 ? "tick takes a number of ticks" : null;
            try {
                if (words[0].equals("console")) {
                    call(server, "console", words.length > 1 ? words[1] : "");
                } else if (words[0].equals("server")) {
                    wrong = serverMessage(server, client, words.length > 1 ? words[1] : "");
                } else if (!words[0].equals("tick")) {
                    wrong = (String) call(client, "input", step);
                }
            } catch (Exception | LinkageError e) {
                failed++;
                wrong = "failed: " + e;
            }
            if (wrong != null) {
                System.out.println("[input] " + step + ": " + wrong);
                continue;
            }
            for (int t = 1; t <= run; t++) {
                failed += (Integer) call(server, "tick", Side.SERVER) + (Integer) call(client, "tick", Side.CLIENT);
            }
            ticks += run;
            if ((Boolean) call(client, "quit", null)) {
                call(server, "stop", null);
                break;
            }
        }
        System.out.println("start done: server and client sides loaded, " + ticks + " ticks run, " + failed + " failures");
        // threads that the mods started end with the run
        System.exit(0);
    }

    /** As the game's console: the log lines of INFO and above on standard output, one plain line each. */
    private static void console() {
        ConfigurationBuilder<BuiltConfiguration> log = ConfigurationBuilderFactory.newConfigurationBuilder();
        log.add(log.newAppender("console", "Console").addAttribute("target", "SYSTEM_OUT")
                .add(log.newLayout("PatternLayout").addAttribute("pattern", "[%c/%level] %m%notEmpty{: %ex{1}}%n")
                        .addAttribute("alwaysWriteExceptions", false)));
        log.add(log.newRootLogger(Level.INFO).add(log.newAppenderRef("console")));
        Configurator.initialize(log.build());
    }

    /** The step "server CLASS JSON": what is wrong with it, or null. */
    private static String serverMessage(Class<?> server, Class<?> client, String message) throws Exception {
        String type = message.split(" ", 2)[0];
        String channel = (String) call(client, "handling", type);
        return channel == null ? "no channel registers " + type + " for the client" : (String) call(server, "send", channel + " " + message);
    }

    /** In the client's loader: the channel and discriminator of a message class that the client handles, or null. */
    public static String handling(String type) {
        return SimpleNetworkWrapper.handling(type);
    }

    /**
     * In the server's loader: "CHANNEL DISCRIMINATOR CLASS [JSON]", the server's copy of the class filled from the
     * JSON and written to each player's client; what is wrong, or null.
     */
    public static String send(String line) {
        String[] words = line.split(" ", 4);
        List<NetHandlerPlayServer> players = NetworkRegistry.INSTANCE.connections;
        if (players.isEmpty()) {
            return "no player is on the server";
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(Integer.parseInt(words[1]));
        try {
            ((IMessage) NBT_JSON.fromJson(words.length > 3 ? words[3] : "{}", Class.forName(words[2]))).toBytes(buf);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "the JSON cannot fill " + words[2] + ": " + e;
        }
        for (int i = 0; i < players.size(); i++) {
            Loopback.send(Side.CLIENT.name(), words[0], buf.copy(), i);
        }
        return null;
    }

    /** Gson, with an NBT tag read from JSON: an object is a compound, an array a list, a whole number an int. */
    private static final Gson NBT_JSON = new GsonBuilder().registerTypeHierarchyAdapter(NBTBase.class,
            (JsonDeserializer<NBTBase>) (json, type, context) -> nbt(json)).create();

    private static NBTBase nbt(JsonElement json) {
        if (json.isJsonObject()) {
            NBTTagCompound tag = new NBTTagCompound();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                tag.setTag(e.getKey(), nbt(e.getValue()));
            }
            return tag;
        }
        if (json.isJsonArray()) {
            NBTTagList list = new NBTTagList();
            for (JsonElement e : json.getAsJsonArray()) {
                list.appendTag(nbt(e));
            }
            return list;
        }
        JsonPrimitive value = json.getAsJsonPrimitive();
        if (value.isBoolean()) {
            return new NBTTagByte((byte) (value.getAsBoolean() ? 1 : 0));
        }
        if (value.isString()) {
            return new NBTTagString(value.getAsString());
        }
        return value.getAsString().matches("-?[0-9]+") ? new NBTTagInt(value.getAsInt()) : new NBTTagDouble(value.getAsDouble());
    }

    private static Class<?> sideCopy(URL classes) throws ClassNotFoundException {
        return Class.forName(LoopbackLaunch.class.getName(), true, new SideLoader(classes, LoopbackLaunch.class.getClassLoader()));
    }

    /** Calls a static method of a side's copy of this class, in that side's class loader and under its thread's name in the game. */
    private static Object call(Class<?> side, String method, Object arg) throws Exception {
        Thread.currentThread().setContextClassLoader(side.getClassLoader());
        Thread.currentThread().setName(Loopback.threadName((side == client ? Side.CLIENT : Side.SERVER).name()));
        try {
            return arg == null ? side.getMethod(method).invoke(null) : side.getMethod(method, String.class).invoke(null, arg.toString());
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
            Loopback.listen(side, "MC|Chat", (buf, connection) -> chat(connection, ByteBufUtils.readUTF8String(buf)));
            Loopback.listen(side, "MC|Use", (buf, connection) -> asPlayer(connection, player -> use(player, buf)));
            Loopback.listen(side, "MC|Release", (buf, connection) -> asPlayer(connection, EntityPlayerMP::stopUsingItem));
            Loopback.listen(side, "MC|Swing", (buf, connection) -> asPlayer(connection, EntityPlayerMP::swingItem));
            Loopback.listen(side, "MC|Attack", (buf, connection) -> asPlayer(connection, player -> {
                Entity target = player.worldObj.getEntityByID(buf.readInt());
                if (target != null) player.attackTargetEntityWithCurrentItem(target);
            }));
        } else {
            Minecraft mc = Minecraft.getMinecraft();
            Loopback.listen(side, "MC|Chat", (buf, connection) -> {
                if (mc.thePlayer != null) mc.thePlayer.addChatMessage(new ChatComponentText(ByteBufUtils.readUTF8String(buf)));
            });
            listenForPlayer(side, mc);
        }
        int failed = Loader.start(side);
        if (Side.valueOf(side) == Side.CLIENT) {
            // as the game does once the mods are loaded: the title screen (a mod's GuiOpenEvent handler may change it)
            try {
                Minecraft.getMinecraft().displayGuiScreen(new GuiMainMenu());
            } catch (RuntimeException | LinkageError e) {
                failed++;
                System.out.println("[client] title screen failed: " + e);
            }
        }
        return failed;
    }

    /**
     * The client's end of what the server keeps in step with it, as the game's packets do: a slot of the player's
     * inventory, the player's health (at 0 the game-over screen takes the open screen's place) and abilities, and a
     * block of its world with its metadata.
     */
    private static void listenForPlayer(String side, Minecraft mc) {
        Loopback.listen(side, "MC|Slot", (buf, connection) -> {
            if (mc.thePlayer != null) mc.thePlayer.inventory.setInventorySlotContents(buf.readShort(), ByteBufUtils.readItemStack(buf));
        });
        Loopback.listen(side, "MC|Health", (buf, connection) -> {
            if (mc.thePlayer == null) return;
            mc.thePlayer.setHealth(buf.readFloat());
            if (mc.thePlayer.getHealth() <= 0.0F) mc.func_152344_a(() -> mc.displayGuiScreen(null));
        });
        Loopback.listen(side, "MC|Abilities", (buf, connection) -> {
            if (mc.thePlayer == null) return;
            mc.thePlayer.capabilities.isCreativeMode = mc.thePlayer.capabilities.disableDamage = buf.readBoolean();
            mc.thePlayer.capabilities.allowEdit = buf.readBoolean();
        });
        Loopback.listen(side, "MC|Block", (buf, connection) -> {
            if (mc.theWorld != null) mc.theWorld.setBlock(buf.readInt(), buf.readInt(), buf.readInt(), Block.blockRegistry.get(buf.readUnsignedShort()), buf.readByte(), 3);
        });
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

    /** A chat line from a player's connection, handled with the server's classes. */
    private static void chat(int connection, String line) {
        onConnection(connection, handler -> handler.processChatMessage(line));
    }

    /** What a player's connection sent, run on its player with the server's classes. */
    private static void asPlayer(int connection, Consumer<EntityPlayerMP> action) {
        onConnection(connection, handler -> action.accept(handler.playerEntity));
    }

    /** Runs on a player's connection with the server's classes (a closed connection's message is dropped). */
    private static void onConnection(int connection, Consumer<NetHandlerPlayServer> action) {
        if (connection >= NetworkRegistry.INSTANCE.connections.size()) return;
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(LoopbackLaunch.class.getClassLoader());
        try {
            action.accept(NetworkRegistry.INSTANCE.connections.get(connection));
        } finally {
            Thread.currentThread().setContextClassLoader(caller);
        }
    }

    /** A player's use (the game's block placement packet): on a block's side, or with side 255 the held item's use. */
    private static void use(EntityPlayerMP player, ByteBuf buf) {
        int x = buf.readInt(), y = buf.readInt(), z = buf.readInt(), side = buf.readUnsignedByte();
        ItemStack stack = player.inventory.getCurrentItem();
        if (side != 255) {
            player.theItemInWorldManager.activateBlockOrUseItem(player, player.worldObj, stack, x, y, z, side, buf.readFloat(), buf.readFloat(), buf.readFloat());
        } else if (stack != null) {
            player.theItemInWorldManager.tryUseItem(player, player.worldObj, stack);
        }
    }

    /** In the client's loader: once the game was told to close, the client leaves the server, as the game does; whether it closed. */
    public static boolean quit() {
        Minecraft mc = Minecraft.getMinecraft();
        if (mc.running) {
            return false;
        }
        mc.loadWorld(null);
        System.out.println("[client] stopped");
        return true;
    }

    /** In the server's loader: the server stops; the players still connected are logged out. */
    public static void stop() {
        for (int connection = NetworkRegistry.INSTANCE.connections.size() - 1; connection >= 0; connection--) {
            logout(connection);
        }
        System.out.println("[server] stopped");
    }

    /** In the server's loader: a command typed at the console. */
    public static void console(String line) {
        MinecraftServer server = MinecraftServer.getServer();
        server.getCommandManager().executeCommand(server, line);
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
                if (phase == TickEvent.Phase.START) {
                    tickWorld(tag, server.worldServerForDimension(0));
                }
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
                if (phase == TickEvent.Phase.START) {
                    FontRenderer.frameStrings.clear();
                }
                post(tag, new TickEvent.RenderTickEvent(phase));
                if (phase == TickEvent.Phase.START) {
                    drawScreen(tag, mc);
                }
            }
        }
        if (Side.valueOf(side) == Side.CLIENT) {
            // a press of a key or button lasts the tick after its step
            RELEASES.forEach(Runnable::run);
            RELEASES.clear();
        }
        return failures;
    }

    /** The server's world ticks between the world tick's START and END: its block updates and entities. */
    private static void tickWorld(String tag, World world) {
        try {
            world.tick();
        } catch (RuntimeException | LinkageError e) {
            failures++;
            System.out.println(tag + "world tick failed: " + e);
        }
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

    /** The frame: the open screen is drawn with the mouse at its place on the screen. */
    private static void drawScreen(String tag, Minecraft mc) {
        GuiScreen screen = mc.currentScreen;
        if (screen == null) {
            return;
        }
        try {
            screen.drawScreen(Mouse.getX() * screen.width / mc.displayWidth,
                    screen.height - Mouse.getY() * screen.height / mc.displayHeight - 1, 0F);
        } catch (RuntimeException | LinkageError e) {
            failures++;
            System.out.println(tag + screen.getClass().getName() + ".drawScreen failed: " + e);
        }
    }

    /** In the client's loader: one input step other than tick and console; what is wrong with it, or null. */
    public static String input(String step) throws ReflectiveOperationException {
        Minecraft mc = Minecraft.getMinecraft();
        String[] words = step.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "key":
            case "hold":
            case "release":
                if (rest.matches("BUTTON[012]")) {
                    // a mouse button, by LWJGL's name (BUTTON1, the right one, is the use key)
                    int mouseButton = rest.charAt(6) - '0';
                    Mouse.setButton(mouseButton, !words[0].equals("release"));
                    if (words[0].equals("key")) RELEASES.add(() -> Mouse.setButton(mouseButton, false));
                    return null;
                }
                int key = Keyboard.getKeyIndex(rest);
                if (key == Keyboard.KEY_NONE) {
                    return "no key is named \"" + rest + "\"";
                }
                if (!words[0].equals("release")) {
                    int named = TYPING_KEYS.indexOf(rest);
                    Keyboard.setKey(key, named >= 0 ? TYPED.charAt(named) : rest.length() == 1 ? rest.toLowerCase().charAt(0) : '\0', true);
                }
                int pressed = key;
                if (words[0].equals("key")) {
                    RELEASES.add(() -> Keyboard.setKey(pressed, '\0', false));
                } else if (words[0].equals("release")) {
                    Keyboard.setKey(key, '\0', false);
                }
                return null;
            case "type":
                for (char c : rest.toCharArray()) {
                    int typing = TYPED.indexOf(c);
                    key = Keyboard.getKeyIndex(typing >= 0 ? TYPING_KEYS.get(typing) : String.valueOf(c).toUpperCase());
                    Keyboard.setKey(key, c, true);
                    Keyboard.setKey(key, '\0', false);
                }
                return null;
            case "move":
            case "click":
                boolean click = words[0].equals("click");
                String[] at = rest.split(" +");
                Integer x = number(at[0]), y = at.length > 1 ? number(at[1]) : null, button = at.length > 2 ? number(at[2]) : (Integer) 0;
                if (x == null || y == null || at.length > (click ? 3 : 2) || button == null || button < 0 || button > 2) {
                    return words[0] + " takes X Y" + (click ? " [BUTTON: 0 left, 1 right, 2 middle]" : "");
                }
                GuiScreen screen = mc.currentScreen;
                if (click && screen == null && mc.thePlayer == null) {
                    return "no screen is open and no player is in the world";
                }
                ScaledResolution scaled = new ScaledResolution(mc, mc.displayWidth, mc.displayHeight);
                double width = screen != null ? screen.width : scaled.getScaledWidth();
                double height = screen != null ? screen.height : scaled.getScaledHeight();
                Mouse.setCursorPosition((int) Math.ceil(x * mc.displayWidth / width), (int) Math.ceil((height - y - 1) * mc.displayHeight / height));
                if (click) {
                    Mouse.setButton(button, true);
                    RELEASES.add(() -> Mouse.setButton(button, false));
                }
                return null;
            case "use":
                String[] block = rest.split(" +");
                Integer bx = number(block[0]), by = block.length > 1 ? number(block[1]) : null, bz = block.length > 2 ? number(block[2]) : null;
                Integer side = block.length > 3 ? number(block[3]) : (Integer) 1;
                if (bx == null || by == null || bz == null || block.length > 4 || side == null || side < 0 || side > 5) {
                    return "use takes X Y Z [SIDE: 0 bottom, 1 top, 2 north, 3 south, 4 west, 5 east]";
                }
                if (mc.thePlayer == null || mc.currentScreen != null) {
                    return "the player is not in the world, or a screen is open";
                }
                // the player points at the middle of that side, and the use key is pressed for the tick
                double[] hit = {0.5, 0.5, 0.5};
                hit[(side / 2 + 1) % 3] = side % 2;
                mc.objectMouseOver = new MovingObjectPosition(bx, by, bz, side, Vec3.createVectorHelper(bx + hit[0], by + hit[1], bz + hit[2]));
                Mouse.setButton(1, true);
                RELEASES.add(() -> {
                    Mouse.setButton(1, false);
                    mc.objectMouseOver = null;
                });
                return null;
            case "scroll":
                Integer notches = number(rest);
                if (notches == null) {
                    return "scroll takes a number of notches (negative: down)";
                }
                Mouse.scroll(notches * 120);
                return null;
            case "chat":
                if (mc.thePlayer == null) {
                    return "no player is in the world";
                }
                mc.thePlayer.sendChatMessage(rest);
                return null;
            case "screen":
                printScreen(mc.currentScreen);
                return null;
            default:
                return "unknown step (key, hold, release, type, move, click, scroll, use, chat, console, server, tick, screen)";
        }
    }

    /** What lets go of the keys and buttons of the last step, once the tick after it is run. */
    private static final List<Runnable> RELEASES = new ArrayList<Runnable>();

    /** The keys that type a character other than their one-letter name, and the characters they type. */
    private static final List<String> TYPING_KEYS = Arrays.asList("SPACE", "RETURN", "BACK", "TAB", "MINUS", "EQUALS");
    private static final String TYPED = " \r\b\t-=";

    /** A whole number, or null. */
    private static Integer number(String text) {
        return text.matches("-?[0-9]{1,9}") ? Integer.valueOf(text) : null;
    }

    /** The open screen (its class and size), its buttons, and the strings of the last frame, top to bottom. */
    private static void printScreen(GuiScreen screen) throws ReflectiveOperationException {
        if (screen == null) {
            System.out.println("[client] screen: none");
            return;
        }
        System.out.println("[client] screen: " + screen.getClass().getName() + " " + screen.width + "x" + screen.height);
        Field buttonList = GuiScreen.class.getDeclaredField("buttonList");
        buttonList.setAccessible(true);
        for (Object o : (List<?>) buttonList.get(screen)) {
            GuiButton b = (GuiButton) o;
            System.out.println("[client]   button " + b.id + " at " + b.xPosition + "," + b.yPosition + " " + b.width + "x"
                    + b.height + " \"" + b.displayString + "\"" + (b.enabled ? "" : " disabled") + (b.visible ? "" : " hidden"));
        }
        List<Object[]> strings = new ArrayList<Object[]>(FontRenderer.frameStrings);
        strings.sort(Comparator.comparingInt((Object[] s) -> (Integer) s[1]).thenComparingInt(s -> (Integer) s[0]));
        for (Object[] s : strings) {
            System.out.println("[client]   text at " + s[0] + "," + s[1] + " \"" + EnumChatFormatting.getTextWithoutFormattingCodes((String) s[2]) + "\"");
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
