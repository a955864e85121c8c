package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.LoopbackLaunch;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;

/**
 * The player's use with no screen open and the title menu's exit, run as the start runs them: a server side in its
 * own class loader, which the test's client logs in to; each side's player and world are read with that side's classes.
 */
class PlayerUseStepsTest {

    private static Class<?> server;

    @BeforeAll
    static void startServerAndJoin() throws Exception {
        URL classes = LoopbackLaunch.class.getProtectionDomain().getCodeSource().getLocation();
        Method sideCopy = LoopbackLaunch.class.getDeclaredMethod("sideCopy", URL.class);
        sideCopy.setAccessible(true);
        server = (Class<?>) sideCopy.invoke(null, classes);
        assertEquals(0, onServer("runSide", "SERVER"));
        LoopbackClient.join();
    }

    @AfterAll
    static void forgetServer() {
        // The other tests' client logs in to no server, as before.
        for (String channel : new String[] {"FML|Login", "FML|Logout", "MC|Chat", "MC|Use", "MC|Release", "MC|Swing", "MC|Attack", "STALKER", "CustomNPCs"}) {
            Loopback.listen("SERVER", channel, (buf, connection) -> { });
        }
    }

    private static Object onServer(String method, String arg) throws Exception {
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(server.getClassLoader());
        try {
            return arg == null ? server.getMethod(method).invoke(null) : server.getMethod(method, String.class).invoke(null, arg);
        } finally {
            Thread.currentThread().setContextClassLoader(caller);
        }
    }

    private static void step(String step) throws Exception {
        assertEquals(null, LoopbackLaunch.input(step));
        onServer("tick", "SERVER");
        LoopbackLaunch.tick("CLIENT");
    }

    /** The server's player of the client's connection. */
    private static Object serverPlayer() throws ReflectiveOperationException {
        Object registry = server.getClassLoader().loadClass("cpw.mods.fml.common.network.NetworkRegistry").getField("INSTANCE").get(null);
        Object connection = ((List<?>) get(registry, "connections")).get(0);
        return get(connection, "playerEntity");
    }

    private static Object get(Object owner, String field) throws ReflectiveOperationException {
        return owner.getClass().getField(field).get(owner);
    }

    /** Puts a stack of the registered item or block in the player's hand, with the classes of the player's side. */
    private static void hold(Object player, String name, int count) throws ReflectiveOperationException {
        ClassLoader side = player.getClass().getClassLoader();
        Object named = ((Map<?, ?>) side.loadClass("cpw.mods.fml.common.registry.GameRegistry").getField("byName").get(null)).get(name);
        Class<?> item = side.loadClass("net.minecraft.item.Item"), block = side.loadClass("net.minecraft.block.Block");
        Object stack = side.loadClass("net.minecraft.item.ItemStack").getConstructor(item, int.class)
                .newInstance(block.isInstance(named) ? item.getMethod("getItemFromBlock", block).invoke(null, named) : named, count);
        Object inventory = get(player, "inventory");
        ((Object[]) get(inventory, "mainInventory"))[(Integer) get(inventory, "currentItem")] = stack;
    }

    /** Of a side's player: the held stack's size (0: none), whether a spot block stands at (3, Y, 3), and the ticks of item use left. */
    private static String state(Object player, int y) throws ReflectiveOperationException {
        Object held = player.getClass().getMethod("getHeldItem").invoke(player);
        Object world = get(player, "worldObj");
        Object block = world.getClass().getMethod("getBlock", int.class, int.class, int.class).invoke(world, 3, y, 3);
        return (held == null ? 0 : get(held, "stackSize")) + (block.getClass().getSimpleName().equals("SpotBlock") ? " spot " : " - ")
                + player.getClass().getMethod("getItemInUseCount").invoke(player);
    }

    @Test
    void aRightClickWithNoScreenUsesTheHeldBoltOnBothSides() throws Exception {
        Object client = Minecraft.getMinecraft().thePlayer;
        hold(client, "item_bolt", 1);
        hold(serverPlayer(), "item_bolt", 1);
        step("click 100 100 1");
        assertEquals("1 - 72000", state(client, 0));
        assertEquals("1 - 72000", state(serverPlayer(), 0));
    }

    @Test
    void aBoltHeldInUseWithTheRightButtonIsThrownWithItsChargeWhenLetGo() throws Exception {
        hold(Minecraft.getMinecraft().thePlayer, "item_bolt", 1);
        hold(serverPlayer(), "item_bolt", 1);
        step("hold BUTTON1");
        for (int tick = 0; tick < 5; tick++) {
            onServer("tick", "SERVER");
            LoopbackLaunch.tick("CLIENT");
        }
        step("release BUTTON1");
        // Let go after 6 of the server's ticks: half a charge.
        Object bolt = ((List<?>) get(get(serverPlayer(), "worldObj"), "loadedEntityList")).stream()
                .filter(entity -> entity.getClass().getSimpleName().equals("EntityBolt")).findFirst().get();
        assertEquals(0.5F, get(bolt, "charge"));
    }

    /** Of a side's player: the held stack's size (0: none) and the name of what it wears on its body (none: null). */
    private static String worn(Object player) throws ReflectiveOperationException {
        Object held = player.getClass().getMethod("getHeldItem").invoke(player);
        Object body = player.getClass().getMethod("getCurrentArmor", int.class).invoke(player, 2);
        return (held == null ? 0 : get(held, "stackSize")) + " " + (body == null ? null : body.getClass().getMethod("getDisplayName").invoke(body));
    }

    @Test
    void aRightClickWithNoScreenWearsTheHeldSuitUnlessOneIsWorn() throws Exception {
        Object client = Minecraft.getMinecraft().thePlayer;
        hold(client, "suit", 1);
        hold(serverPlayer(), "suit", 1);
        step("click 100 100 1");
        assertEquals("0 Suit", worn(client));
        assertEquals("0 Suit", worn(serverPlayer()));
        hold(client, "suit", 1);
        hold(serverPlayer(), "suit", 1);
        step("click 100 100 1");
        assertEquals("1 Suit", worn(client));
        assertEquals("1 Suit", worn(serverPlayer()));
    }

    @Test
    void theInventoryScreenShowsTheHoveredStacksTooltipWithTheModsLines() throws Exception {
        EntityPlayer player = Minecraft.getMinecraft().thePlayer;
        ItemStack suit = new ItemStack((Item) GameRegistry.byName.get("suit"));
        suit.setTagCompound(new NBTTagCompound());
        suit.getTagCompound().setString("personalOwner", "Stalker");
        player.inventory.mainInventory[player.inventory.currentItem] = suit;
        try {
            step("key E");
            step("move " + (140 + 18 * player.inventory.currentItem) + " 185");
            List<Object> lines = FontRenderer.frameStrings.stream().map(s -> s[2]).collect(Collectors.toList());
            assertEquals("Suit", lines.get(0));
            assertTrue(lines.containsAll(Arrays.asList("Пулестойкость: 20.0%", "Вес: 10.0 кг.", EnumChatFormatting.DARK_GREEN + "Владелец: Stalker")));
            // The crafting result's slot is empty: no tooltip.
            step("move 275 80");
            assertEquals(0, FontRenderer.frameStrings.size());
        } finally {
            Minecraft.getMinecraft().displayGuiScreen(null);
        }
    }

    @Test
    void theUseStepPlacesTheHeldSpotBlockOnBothSidesThenActivatesIt() throws Exception {
        Object client = Minecraft.getMinecraft().thePlayer;
        hold(client, "spotBlock", 2);
        hold(serverPlayer(), "spotBlock", 2);
        step("use 3 64 3");
        assertEquals("1 spot 0", state(client, 64));
        assertEquals("1 spot 0", state(serverPlayer(), 64));
        // The placed spot block acts on its click (the client sends it to the server), so nothing is placed on its top.
        step("use 3 64 3");
        assertEquals("1 - 0", state(client, 65));
        assertEquals("1 - 0", state(serverPlayer(), 65));
    }

    @Test
    void leavingTheTitleMenuEndsTheClientAndTheServer() throws Exception {
        Minecraft mc = Minecraft.getMinecraft();
        mc.displayGuiScreen(null);
        step("key ESCAPE");
        step("click 150 300");
        assertEquals(fgm.MainMenuScreen.class, mc.currentScreen.getClass());
        step("click 150 283");
        try {
            assertEquals(true, LoopbackLaunch.quit());
            onServer("stop", null);
            assertEquals(0, ((List<?>) get(server.getClassLoader().loadClass("cpw.mods.fml.common.network.NetworkRegistry")
                    .getField("INSTANCE").get(null), "connections")).size());
        } finally {
            mc.running = true;
            mc.displayGuiScreen(null);
            LoopbackClient.join();
        }
    }
}
