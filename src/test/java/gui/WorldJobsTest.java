package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import org.lwjglx.input.Keyboard;

/** The world group's FPDA pages: the expeditions (missions asked of the server) and the territory capture list. */
class WorldJobsTest {

    @Test
    void theExpeditionPageListsTheMissionsTheServerAnswersWith() throws Exception {
        LoopbackClient.join();
        // The server's missions: a file of FGMData/dungeons/.
        File file = new File("FGMData/dungeons/test_mission.json");
        file.getParentFile().mkdirs();
        FileUtils.writeStringToFile(file, "{\"id\": 7, \"name\": \"Заброшенный завод\", \"mapX\": 400, \"mapY\": 300,"
                + " \"lvlDiff\": 2, \"groupSize\": 3, \"anomalies\": {\"Электра\": 2}}", StandardCharsets.UTF_8);
        // The map location the server tells the player he is in (no message of the project carries it).
        LocationState.location = "BAR";
        try {
            Minecraft mc = Minecraft.getMinecraft();
            List<ByteBuf> sent = new ArrayList<>();
            Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
            mc.displayGuiScreen(new ButtonListScreen(MenuTab.EXPEDITION));
            ExpeditionScreen page = (ExpeditionScreen) ((ButtonListScreen) mc.currentScreen).getPages().get(0);
            // The page asked the server for the expeditions; the server answers from its files.
            assertEquals(1, sent.size());
            IMessage answer = new ExpeditionRequestHandler().onMessage(new ExpeditionRequest(), null);
            LoopbackClient.fromServer(answer);

            assertEquals(1, page.getDungeonButtons().size());
            assertEquals(7, page.getDungeonButtons().get(0).getDungeonId());
            assertEquals("Заброшенный завод", MissionLoader.getMissionsById().get(7).getName());
            assertEquals(2, MissionLoader.getMissionsById().get(7).getAnomalies().get("Электра"));
            // The dungeon sync finds the mission's dungeon state it waits for.
            NBTTagCompound sync = new NBTTagCompound();
            sync.setInteger("dungId", 7);
            sync.setInteger("timeLeft", 200);
            LoopbackClient.fromServer(new DungeonMessage(sync));
            assertTrue(MissionLoader.getDungeons().get(7).isActive());
            assertEquals(7, MissionLoader.getDungeonId());
            mc.currentScreen.drawScreen(0, 0, 0.0F);
        } finally {
            file.delete();
            Minecraft.getMinecraft().displayGuiScreen(null);
        }
    }

    @Test
    void theClanTabListsTheCapturableBasesAndItsSearchFiltersThem() throws Exception {
        LoopbackClient.join();
        // The bases and the player's clan, as the server would have sent them.
        ClanData.instance.clanName = "Долг";
        ClanData.instance.bases.clear();
        ClanData.instance.bases.add(new Base("Завод", "Свобода", "Малая", "20:00", 2, "KORDON", 50, Arrays.asList()));
        ClanData.instance.bases.add(new Base("Элеватор", "Долг", "Большая", "21:00", 3, "BAR", 80, Arrays.asList()));
        try {
            Minecraft mc = Minecraft.getMinecraft();
            mc.displayGuiScreen(new ButtonListScreen(MenuTab.CLAN));
            TerritoryCaptureScreen page = (TerritoryCaptureScreen) ((ButtonListScreen) mc.currentScreen).getPages().get(0);
            assertEquals(2, page.bases.size());
            // The own clan's base is listed first, and selected.
            assertEquals(1, page.bases.get(1).getIndex());
            mc.currentScreen.drawScreen(0, 0, 0.0F);

            // Typing into the search keeps the bases whose name holds the text.
            for (char c : "эле".toCharArray()) {
                Keyboard.setKey(Keyboard.KEY_A, c, true);
                Keyboard.setKey(Keyboard.KEY_A, c, false);
                mc.runTick();
            }
            assertEquals(1, page.bases.size());
            assertEquals("Элеватор", page.bases.get(0).getBase().getName());
        } finally {
            ClanData.instance.bases.clear();
            Minecraft.getMinecraft().displayGuiScreen(null);
        }
    }
}
