package gui;

import static gui.LoopbackClient.fromServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.internal.Loopback;
import fgm.FZoneRegion;
import fgm.Marker;
import fgm.MarkerManager;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;

/** The regions (zones), plashka, markers, decor and weapons modules of FgmMod, as the client's start registers them. */
class WorldModulesTest {

    private static String me;

    @BeforeAll
    static void startTheClientAndJoin() throws Exception {
        me = LoopbackClient.join();
    }


    @Test
    void theRegionsEditorIsAnItemOfTheBlocksTabThatListsItsStacksTag() {
        Item editor = Item.getItemById(13008);
        assertTrue(editor instanceof ItemRegionEditor);
        assertSame(FgmMod.blocksTab, editor.getCreativeTab());

        ItemStack stack = new ItemStack(editor);
        List<String> lines = new ArrayList<>();
        editor.addInformation(stack, null, lines, false);
        assertTrue(lines.isEmpty());
        stack.setTagCompound(new NBTTagCompound());
        stack.getTagCompound().setInteger("region", 4);
        editor.addInformation(stack, null, lines, false);
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).startsWith("region: 4"));
    }

    @Test
    void theRegionEditorSendsATransitionsEditedNewLocationOnSave() {
        LocationRegion region = new LocationRegion(5, ZoneType.TRANSITION);
        region.setNewLocation("bar");
        LocationRegion.regions.add(region);
        GuiManager.getInstance().setCurrentWindow(new RegionEditorWindow(5, null));
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        try {
            // On the 854x480 display the "Новая локация" box starts at (386, 130), its label ending
            // at x 735; "Сохранить" stands at (386..526, 157..189).
            clickImGui(500, 140);
            Keyboard.setKey(Keyboard.KEY_S, 's', true);
            Keyboard.setKey(Keyboard.KEY_S, 's', false);
            imGuiFrames();
            clickImGui(450, 170);

            assertEquals(1, sent.size());
            sent.get(0).readUnsignedByte();
            RegionUpdatePacket update = new RegionUpdatePacket();
            update.fromBytes(sent.get(0));
            assertEquals("bars", update.getUpdate().get("newLocation"));
        } finally {
            GuiManager.getInstance().setCurrentWindow(null);
            LocationRegion.regions.remove(region);
        }
    }

    /** A click at a display pixel, then the ImGui frames that take it. */
    private static void clickImGui(int x, int y) {
        Mouse.setCursorPosition(x, Minecraft.getMinecraft().displayHeight - 1 - y);
        Mouse.setButton(0, true);
        Mouse.setButton(0, false);
        imGuiFrames();
    }

    /** The queued input goes to ImGui, which takes one event a frame. */
    private static void imGuiFrames() {
        Minecraft mc = Minecraft.getMinecraft();
        for (int frame = 0; frame < 4; frame++) {
            mc.runTick();
            mc.currentScreen.drawScreen(0, 0, 0);
        }
    }

    @Test
    void thePlashkaIdsAreKeptOnlyWhenSentToThePlayer() {
        NBTTagCompound mine = new NBTTagCompound();
        mine.setInteger("badge", 3);
        fromServer(new PacketPlashkaSync(mine, me));
        assertEquals(3, PacketPlashkaSyncHandler.idList.getInteger("badge"));

        fromServer(new PacketPlashkaSync(new NBTTagCompound(), me + "_other"));
        assertEquals(3, PacketPlashkaSyncHandler.idList.getInteger("badge"));
    }

    @Test
    void theZonesEntityIdIsKeptOnlyWhenSentToThePlayer() {
        PlayerData mine = PlayerData.get(Minecraft.getMinecraft().thePlayer);
        fromServer(new ZoneSyncMessage(42, me));
        assertEquals(42, mine.entityId);
        fromServer(new ZoneSyncMessage(7, me + "_other"));
        assertEquals(42, mine.entityId);
    }

    @Test
    void aMarkerTheServerRemovesIsGoneFromTheClientsServerMarkers() {
        Marker removed = new Marker();
        Marker kept = new Marker();
        MarkerManager.getInstance().addServerMarker(removed);
        MarkerManager.getInstance().addServerMarker(kept);

        fromServer(new RemoveMarkerMessage(removed.getUuid()));
        assertNull(MarkerManager.getInstance().getServerMarker(removed.getUuid()));
        assertSame(kept, MarkerManager.getInstance().getServerMarker(kept.getUuid()));
    }

    private static NBTTagCompound zone(FZone zone, EventType type) {
        zone.setUuid(UUID.randomUUID());
        zone.setType(type);
        zone.setShape(ShapeType.CUBOID);
        zone.setRegion(new FZoneRegion(new CuboidShape(new Point(0, 0, 0), new Point(8, 8, 8))));
        NBTTagCompound tag = new NBTTagCompound();
        zone.writeData(tag);
        return tag;
    }

    @Test
    void theRegionDataOfTheServerReplacesTheClientsZonesAndDropsStaleRegions() {
        SafeZone stale = new SafeZone();
        zone(stale, EventType.SAFE);
        RegionCache.add(stale);

        NBTTagList zones = new NBTTagList();
        zones.appendTag(zone(new SafeZone(), EventType.SAFE));
        zones.appendTag(zone(new InfectionEffect(), EventType.INFECTION));
        NBTTagCompound data = new NBTTagCompound();
        data.setTag("zones", zones);
        fromServer(new RegionDataMessage(data));

        assertEquals(2, ZoneManager.getZones().size());
        UUID infection = UUID.fromString(zones.getCompoundTagAt(1).getString("uuid"));
        assertTrue(ZoneManager.findZone(infection) instanceof InfectionEffect);
        assertFalse(RegionCache.contains(stale.getUuid()));
    }

    @Test
    void everyZoneKindTheServerSendsArrivesAsItsOwnClass() {
        FZone[] kinds = {new InfectionEffect(), new SafeZone(),
                new LocationTransition(null, null, new Property<>("bar"), new Property<>(new ArrayList<>())), new Bard(),
                new TriggerEntity(null, null, new Property<>(1), new Property<>("say"), new Property<>(20),
                        new Property<>(2), new Property<>("use"), new Property<>(40)),
                new BlowoutEntry(), new ArtefactsFeature(null, null, new Property<>(1), new Property<>(2),
                        new Property<>(10), new Property<>(20), new Property<>("swamp")),
                new SpawnZone(null, null, new Property<>(3), new Property<>(1), new Property<>(600L),
                        new Property<>(20L), new Property<>(new ArrayList<>())),
                new QuestLocation()};
        NBTTagList zones = new NBTTagList();
        for (int i = 0; i < kinds.length; i++) {
            zones.appendTag(zone(kinds[i], EventType.values()[i]));
        }
        NBTTagCompound data = new NBTTagCompound();
        data.setTag("zones", zones);
        fromServer(new RegionDataMessage(data));

        assertEquals(kinds.length, ZoneManager.getZones().size());
        for (FZone kind : kinds) {
            FZone received = ZoneManager.findZone(kind.getUuid());
            assertSame(kind.getClass(), received.getClass());
            assertEquals(kind.getType(), received.getType());
        }
    }

    @Test
    void theServersDungeonStateReachesTheClientAndItsEndClearsIt() {
        DungeonInstance known = new DungeonInstance();
        MissionLoader.getDungeons().put(7, known);
        NBTTagCompound players = new NBTTagCompound();
        players.setString(me, "leader");
        NBTTagCompound data = new NBTTagCompound();
        data.setInteger("dungId", 7);
        data.setInteger("timeLeft", 1200);
        data.setTag("players", players);
        long before = System.currentTimeMillis();
        fromServer(new DungeonMessage(data));

        assertEquals(7, MissionLoader.getDungeonId());
        assertTrue(known.isActive());
        assertEquals("leader", MissionLoader.getInstance().getSquad().getPlayers().get(me));
        assertTrue(MissionLoader.getEndTime() >= before + 60000L);

        NBTTagCompound end = new NBTTagCompound();
        end.setInteger("dungId", -1);
        fromServer(new DungeonMessage(end));
        assertEquals(-1, MissionLoader.getDungeonId());
        assertNull(MissionLoader.getInstance());
        assertEquals(0L, MissionLoader.getEndTime());
    }

    private static NBTTagCompound dungeonState(int id, String player, String role) {
        NBTTagCompound players = new NBTTagCompound();
        players.setString(player, role);
        NBTTagCompound data = new NBTTagCompound();
        data.setInteger("dungId", id);
        data.setInteger("timeLeft", 1200);
        data.setTag("players", players);
        return data;
    }

    @Test
    void aLaterDungeonStateMovesTheActiveDungeonAndAddsToTheSquad() {
        NBTTagCompound end = new NBTTagCompound();
        end.setInteger("dungId", -1);
        fromServer(new DungeonMessage(end));
        DungeonInstance first = new DungeonInstance();
        DungeonInstance second = new DungeonInstance();
        MissionLoader.getDungeons().put(8, first);
        MissionLoader.getDungeons().put(9, second);

        fromServer(new DungeonMessage(dungeonState(8, me, "leader")));
        fromServer(new DungeonMessage(dungeonState(9, "Strelok", "member")));

        assertEquals(9, MissionLoader.getDungeonId());
        assertFalse(first.isActive());
        assertTrue(second.isActive());
        assertEquals("leader", MissionLoader.getInstance().getSquad().getPlayers().get(me));
        assertEquals("member", MissionLoader.getInstance().getSquad().getPlayers().get("Strelok"));
    }

    @Test
    void aStashForThePlayerJoinsTheOverlayAndOneForAnotherPlayerIsDropped() {
        OverlayRegistry.entries.clear();
        fromServer(new DecorStashMessage(UUID.randomUUID(), 3));
        assertTrue(OverlayRegistry.entries.isEmpty());
        fromServer(new DecorStashMessage(ClientContext.getInstance().profile.getId(), 3));
        assertEquals(1, OverlayRegistry.entries.size());
    }

    @Test
    void anotherPlayersShotSoundReachesTheClient() {
        fromServer(new PacketWeaponSound("ak74/shot", 1, 64, 2, false, false,
                Minecraft.getMinecraft().thePlayer.getEntityId() + 1));
    }
}
