package gui;

import static gui.LoopbackClient.fromServer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.internal.Loopback;
import fgm.MessageHandlerPacket;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.nbt.NBTTagCompound;

/** Messages of the zones and weapons modules, registered by FgmMod's modules, over the start's loopback. */
class ModuleMessagesTest {

    @Test
    void aZoneButtonsTextComesBackToTheServerAsItsSettings() throws Exception {
        String me = LoopbackClient.join();
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        NetworkChannel.channel.sendToServer(new ZoneButtonMessage(me, "Свалка", true));
        Loopback.send("CLIENT", "STALKER", sent.get(0), 0);

        assertEquals(2, sent.size());
        ByteBuf reply = sent.get(1);
        reply.readUnsignedByte();
        SettingsMessage settings = new SettingsMessage();
        settings.fromBytes(reply);
        assertEquals("Свалка", settings.text);
        assertTrue(settings.ModalFlag);
    }

    @Test
    void theHeldWeaponsAmmoTheServerSendsIsKeptByTheClient() throws Exception {
        String me = LoopbackClient.join();
        fromServer(new MessageHandlerPacket(me, true, true, 2, 30));
        assertEquals(30, ModClient.getInstance().getHeldItem().item.getAmmo(2));
        assertTrue(ModClient.getInstance().getHeldItem().item.isReloading());
    }

    @Test
    void aTagPastTheGamesPacketLimitIsRefused() {
        NBTTagCompound big = new NBTTagCompound();
        big.setByteArray("data", new byte[300000]);
        ByteBuf buf = Unpooled.buffer();
        PacketHelper.writeData(buf, big);
        assertThrows(RuntimeException.class, () -> PacketHelper.readData(buf));
    }
}
