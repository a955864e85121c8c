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
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import org.lwjglx.input.Keyboard;

/** The FPDA (ButtonListScreen), opened by the character key, and the lists the server sends its tabs. */
class FpdaScreenTest {

    @BeforeAll
    static void join() throws Exception {
        LoopbackClient.join();
    }

    @AfterEach
    void close() {
        Minecraft.getMinecraft().displayGuiScreen(null);
    }

    private static ButtonListScreen openWithTheKey() {
        return openWith(Keyboard.KEY_TAB);
    }

    private static ButtonListScreen openWith(int key) {
        Keyboard.setKey(key, '\0', true);
        Keyboard.setKey(key, '\0', false);
        Minecraft.getMinecraft().runTick();
        assertTrue(Minecraft.getMinecraft().currentScreen instanceof ButtonListScreen);
        return (ButtonListScreen) Minecraft.getMinecraft().currentScreen;
    }

    private static NBTTagCompound members(String... names) {
        NBTTagList list = new NBTTagList();
        for (String name : names) {
            NBTTagCompound member = new NBTTagCompound();
            member.setString("username", name);
            member.setString("location", "Бар");
            member.setBoolean("online", true);
            list.appendTag(member);
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.setTag("membersList", list);
        return tag;
    }

    @Test
    void thePlayersListReachesThePlayersTabOnlyWhileItIsShown() {
        ButtonListScreen fpda = openWithTheKey();
        assertEquals(MenuTab.CHARACTER, fpda.getSlot());
        TeamMemberPage page = (TeamMemberPage) fpda.getTabs().get(MenuTab.TYPE_PLAYERS).getPages().get(1);

        // Another tab is shown: the list is dropped.
        fromServer(new TeamMemberMessage(members("Волк"), 1, 1));
        assertTrue(page.memberList.getMembers().isEmpty());

        fpda.getMenuEntries().get(MenuTab.TYPE_PLAYERS).activate();
        assertEquals(MenuTab.TYPE_PLAYERS, fpda.getSlot());
        MenuTab.LOADING.set(true);
        fromServer(new TeamMemberMessage(members("Волк", "Шрам"), 2, 13));
        assertEquals(2, page.memberList.getMembers().size());
        assertEquals("Шрам", page.memberList.getMembers().get(1).getMember().getName());
        assertEquals("2 / 3", page.memberList.getMenuItems().getHeading());
        assertTrue(!MenuTab.LOADING.get());
    }

    @Test
    void theSquadKeyOpensTheSquadTabWithTheSquadPage() {
        ButtonListScreen fpda = openWith(Keyboard.KEY_O);
        assertEquals(MenuTab.SQUAD, fpda.getSlot());
        assertTrue(fpda.getPages().get(0) instanceof SquadScreen);
        assertTrue(fpda.getMenuEntries().get(MenuTab.SQUAD).isSelected());
        Minecraft.getMinecraft().runTick();
        // No location is known yet: the page draws as outside a dungeon.
        fpda.drawScreen(0, 0, 0.0F);
    }

    @Test
    void theExpeditionTabAsksTheServerForItsExpeditionsAndDropsTheCharacterSlots() {
        ButtonListScreen fpda = openWithTheKey();
        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        fpda.getMenuEntries().get(MenuTab.EXPEDITION).activate();
        assertEquals(1, sent.size());
        assertEquals(fpda.getMenuEntries(), fpda.getButtonList());
        fpda.drawScreen(0, 0, 0.0F);
    }
}
