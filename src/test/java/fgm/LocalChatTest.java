package fgm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.internal.Loopback;
import gui.ChatMessages;
import gui.FgmMod;
import gui.NetworkChannel;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;

/** The local chat lines the server sends a player, as the chat module (FgmMod) registers them. */
class LocalChatTest {

    @BeforeAll
    static void startTheClientAndJoin() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        FMLClientHandler.instance().connectToServer(null, new ServerData("loopback", "local"));
    }

    @Test
    void aLocalChatLineForThePlayerReachesTheChatOneForAnotherIsDropped() {
        String me = Minecraft.getMinecraft().thePlayer.getCommandSenderName();
        ChatMessages.all.clear();
        // Both sides register the same messages in the same order: what the client writes is handed back as the
        // server's message.
        for (ChatPacket packet : new ChatPacket[] {new ChatPacket(me, "Волк", "У костра"), new ChatPacket(me + "_other", "Волк", "не вам")}) {
            List<ByteBuf> sent = new ArrayList<>();
            Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
            NetworkChannel.channel.sendToServer(packet);
            Loopback.send("CLIENT", "STALKER", sent.get(0), 0);
        }
        assertEquals(1, ChatMessages.all.size());
        assertEquals("Волк", ChatMessages.all.get(0).getAuthor());
        assertEquals("У костра", ChatMessages.all.get(0).getText());
        assertEquals("local", ChatMessages.all.get(0).getType());
    }
}
