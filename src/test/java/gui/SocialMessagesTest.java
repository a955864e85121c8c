package gui;

import static gui.LoopbackClient.fromServer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.audio.ISound;
import net.minecraft.nbt.NBTTagCompound;

/** The social messages the server sends a player, as the client's modules (FgmMod) register them. */
class SocialMessagesTest {

    private static String me;

    @BeforeAll
    static void startTheClientAndJoin() throws Exception {
        me = LoopbackClient.join();
    }

    @BeforeEach
    void clear() {
        NoteStorage.notes.clear();
        ChatMessages.all.clear();
        Notification.instances.clear();
    }

    /**
     * Both sides register the same messages in the same order, so what the client writes is what the
     * server would: it is handed back to the client as the server's message.
     */

    private static NBTTagCompound note(int id, String name, String text) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.setInteger("id", id);
        tag.setString("name", name);
        tag.setString("text", text);
        tag.setString("author", "Сидорович");
        return tag;
    }

    @Test
    void aNoteSyncedToThePlayerIsKeptAndShownOnTheNotesScreen() {
        fromServer(new CPacketNoteSync(note(7, "Тайник", "У моста"), me));
        assertEquals(1, NoteStorage.notes.size());
        Note kept = NoteStorage.notes.get(0);
        assertEquals(7, kept.getId());
        assertEquals("Тайник", kept.getTitle());
        assertEquals("Сидорович", kept.getCaption());
    }

    @Test
    void aNoteReplacesTheOneOfItsIdAndANoteForAnotherPlayerIsDropped() {
        fromServer(new CPacketNoteSync(note(7, "Тайник", "У моста"), me));
        fromServer(new CPacketNoteSync(note(8, "Долг", "500"), me));
        fromServer(new CPacketNoteSync(note(7, "Тайник", "Под мостом"), me));
        fromServer(new CPacketNoteSync(note(9, "Чужая", "..."), me + "_other"));
        assertEquals(2, NoteStorage.notes.size());
        assertEquals(8, NoteStorage.notes.get(0).getId());
        assertEquals("Под мостом", NoteStorage.notes.get(1).getText());
    }

    @Test
    void clanAndSquadChatLinesForThePlayerReachTheChatOthersAreDropped() {
        fromServer(new ClanChatMessage(me, "Волк", "Сбор у бара"));
        fromServer(new SquadMessage(me, "Шрам", "Иду"));
        fromServer(new ClanChatMessage(me + "_other", "Волк", "не вам"));
        assertEquals(2, ChatMessages.all.size());
        assertEquals("Волк", ChatMessages.all.get(0).getAuthor());
        assertEquals("clan", ChatMessages.all.get(0).getType());
        assertEquals("Иду", ChatMessages.all.get(1).getText());
        assertEquals("squad", ChatMessages.all.get(1).getType());
    }

    @Test
    void aLocalChatLineForThePlayerReachesTheChatOneForAnotherIsDropped() {
        fromServer(new fgm.ChatPacket(me, "Волк", "У костра"));
        fromServer(new fgm.ChatPacket(me + "_other", "Волк", "не вам"));
        assertEquals(1, ChatMessages.all.size());
        assertEquals("Волк", ChatMessages.all.get(0).getAuthor());
        assertEquals("У костра", ChatMessages.all.get(0).getText());
        assertEquals("local", ChatMessages.all.get(0).getType());
    }

    @Test
    void theChatKeepsTheLast100Lines() {
        for (int i = 0; i < 105; i++) {
            fromServer(new SquadMessage(me, "Шрам", "line " + i));
        }
        assertEquals(100, ChatMessages.all.size());
        assertEquals("line 5", ChatMessages.all.get(0).getText());
        assertEquals("line 104", ChatMessages.all.get(99).getText());
    }

    @Test
    void anInvitationIntoAGroupForThePlayerBecomesAClanNotification() {
        fromServer(new PartyInviteMessage(me, "Волк", "Долг"));
        fromServer(new PartyInviteMessage(me + "_other", "Волк", "Свобода"));
        assertEquals(1, Notification.instances.size());
        assertEquals(NotificationType.CLAN, Notification.instances.get(0).getType());
        assertTrue(Notification.instances.get(0).getMessage().contains("Волк"));
        assertEquals("Долг", Notification.instances.get(0).getName());
    }

    @Test
    void aBardsStopEndsThatBardsSongOnly() {
        ISound song = new ISound() {};
        BardPlayback.playing.put("Гитарист", song);
        BardPlayback.playing.put("Бард", song);
        fromServer(new CPacketBardStop("Гитарист"));
        assertFalse(BardPlayback.playing.containsKey("Гитарист"));
        assertTrue(BardPlayback.playing.containsKey("Бард"));
    }

    @Test
    void aTradeOfferToThePlayerBecomesATradeNotification() {
        fromServer(new CPacketPlayerTradeNInvite("Волк", me));
        fromServer(new CPacketPlayerTradeNInvite("Волк", me + "_other"));
        assertEquals(1, Notification.instances.size());
        assertEquals(NotificationType.TRADE, Notification.instances.get(0).getType());
        assertEquals("Волк", Notification.instances.get(0).getName());
    }
}
