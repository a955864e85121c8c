package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.relauncher.LoopbackLaunch;
import fgm.ItemDataOne;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;

/** The ambient sounds AmbientClientModule loads from FGMData/ambients (wind.json ships with the project). */
class AmbientSoundsTest {

    @Test
    void theLoadedAmbientPlaysInTheWorldOnceAndStopsWhenTheWorldIsLeft() throws Exception {
        LoopbackClient.join();
        try {
            LoopbackLaunch.tick("CLIENT");
            ISound wind = ItemDataOne.playing.get("wind");
            assertEquals(Collections.singleton("wind"), ItemDataOne.playing.keySet());
            // Playing already, it is not started again.
            LoopbackLaunch.tick("CLIENT");
            assertSame(wind, ItemDataOne.playing.get("wind"));

            Minecraft.getMinecraft().theWorld.sendQuittingDisconnectingPacket();
            assertTrue(ItemDataOne.playing.isEmpty());
        } finally {
            LoopbackClient.join();
        }
    }
}
