package gui;

import static gui.LoopbackClient.fromServer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.internal.Loopback;
import fgm.ChatPacket;
import fgm.ChatScreen;
import fgm.LocalChatPacket;
import fgm.PrivateChatPacket;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import org.lwjglx.input.Keyboard;

/** The chat window (fgm.ChatScreen), which the game's chat key opens in place of the game's chat. */
class ChatWindowTest {

    private static String me;

    @BeforeAll
    static void join() throws Exception {
        me = LoopbackClient.join();
    }

    @AfterEach
    void close() {
        Minecraft.getMinecraft().displayGuiScreen(null);
        ChatMessages.all.clear();
    }

    private static void type(int key, char character) {
        Keyboard.setKey(key, character, true);
        Keyboard.setKey(key, character, false);
        Minecraft.getMinecraft().runTick();
    }

    private static void type(String text) {
        for (char c : text.toCharArray()) {
            type(Keyboard.KEY_A, c);
        }
        type(Keyboard.KEY_RETURN, '\r');
    }

    private static List<ByteBuf> toServer() {
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        return sent;
    }

    @Test
    void aLocalLineIsWrittenToTheServerAndTheServersLineShowsInTheWindow() {
        type(Keyboard.KEY_T, 't');
        assertTrue(Minecraft.getMinecraft().currentScreen instanceof ChatScreen);

        List<ByteBuf> sent = toServer();
        type("Привет");
        assertEquals(1, sent.size());
        ByteBuf buf = sent.get(0);
        buf.readUnsignedByte();
        LocalChatPacket line = new LocalChatPacket();
        line.fromBytes(buf);
        assertEquals("Привет", line.getText());

        fromServer(new ChatPacket(me, "Волк", "Здорово"));
        Minecraft.getMinecraft().runTick();
        assertEquals("local", ChatMessages.all.get(0).getType());
        assertEquals("Волк", ChatMessages.all.get(0).getAuthor());
    }

    @Test
    void aPrivateLineNamesItsPlayerAndIsKeptForItsWriterANickWithoutTextIsNotSent() {
        type(Keyboard.KEY_T, 't');
        ChatScreen chat = (ChatScreen) Minecraft.getMinecraft().currentScreen;
        // The fourth channel button, "ЛС".
        chat.mouseClicked((int) Dimens.scale(356) + 1, (int) Dimens.scaleY(491) + 1, 0);
        assertTrue(chat.isChannel("private"));

        List<ByteBuf> sent = toServer();
        type("@Шрам у бара");
        assertEquals(1, sent.size());
        ByteBuf buf = sent.get(0);
        buf.readUnsignedByte();
        PrivateChatPacket line = new PrivateChatPacket();
        line.fromBytes(buf);
        assertEquals("Шрам", line.getRecipient());
        assertEquals("у бара", line.getText());
        FChatMessage kept = ChatMessages.all.get(ChatMessages.all.size() - 1);
        assertEquals("private", kept.getType());
        assertEquals(me, kept.getAuthor());

        // A nick with no text is not sent, and stays in the field.
        type("@Шрам");
        assertEquals(1, sent.size());
    }

    @Test
    void aPrivateLineKeepsTheNickWhereItsTextRepeatsIt() {
        type(Keyboard.KEY_T, 't');
        ChatScreen chat = (ChatScreen) Minecraft.getMinecraft().currentScreen;
        chat.mouseClicked((int) Dimens.scale(356) + 1, (int) Dimens.scaleY(491) + 1, 0);

        List<ByteBuf> sent = toServer();
        type("@Шрам скажи @Шрам спасибо");
        ByteBuf buf = sent.get(0);
        buf.readUnsignedByte();
        PrivateChatPacket line = new PrivateChatPacket();
        line.fromBytes(buf);
        assertEquals("скажи @Шрам спасибо", line.getText());
    }
}
