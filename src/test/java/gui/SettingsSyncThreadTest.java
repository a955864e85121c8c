package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.relauncher.Side;

/** SettingsSyncThread, the client's check of the movement values, reported to the server when changed. */
class SettingsSyncThreadTest {

    @Test
    void aChangedAirSpeedIsReportedToTheServer() throws Exception {
        NetworkChannel.channel.registerMessage(IMessageHandler.class, CheaterLogPacket.class, 255, Side.SERVER);
        List<CheaterLogPacket> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> {
            buf.readUnsignedByte();
            CheaterLogPacket packet = new CheaterLogPacket();
            packet.fromBytes(buf);
            sent.add(packet);
            // the check runs for good: the air speed's report ends it here
            if (packet.key.equals("airSpeed")) throw new IllegalStateException("reported");
        });
        BaseModelConfig.airSpeed = 0.5F;
        try {
            Thread check = new SettingsSyncThread();
            check.setDaemon(true);
            check.setUncaughtExceptionHandler((thread, e) -> { });
            check.start();
            check.join(5000);
        } finally {
            BaseModelConfig.airSpeed = 0.91F;
        }

        CheaterLogPacket last = sent.get(sent.size() - 1);
        assertEquals("airSpeed " + 0.5F, last.key + " " + last.value);
    }
}
