package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.network.internal.Loopback;
import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import org.lwjglx.input.Keyboard;

/** The world group's jobs that run from the start: the decor stash screen and the anomaly-borders key. */
class WorldStashAndAnomalyTest {

    private static NBTTagCompound stash(ItemStack... stacks) {
        NBTTagList list = new NBTTagList();
        for (ItemStack stack : stacks) {
            list.appendTag(stack.writeToNBT(new NBTTagCompound()));
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.setTag("inv", list);
        return tag;
    }

    @Test
    void theServersStashOpensTheStashScreenAndAClickOnAnItemAsksTheServerForIt() throws Exception {
        String player = LoopbackClient.join();
        Minecraft mc = Minecraft.getMinecraft();

        // Stash contents for another player change nothing.
        LoopbackClient.fromServer(new CPacketDecorStashSync("someone else", stash(new ItemStack(Items.wheat, 3)), false));
        assertFalse(mc.currentScreen instanceof StashScreen);

        LoopbackClient.fromServer(new CPacketDecorStashSync(player, stash(new ItemStack(Items.wheat, 3), new ItemStack(Items.carrot, 1)), false));
        assertTrue(mc.currentScreen instanceof StashScreen);
        StashScreen screen = (StashScreen) mc.currentScreen;
        assertEquals(2, screen.panel.getEntries().size());

        // An update refreshes the open screen instead of opening another.
        LoopbackClient.fromServer(new CPacketDecorStashSync(player, stash(new ItemStack(Items.carrot, 1)), true));
        assertTrue(mc.currentScreen == screen);
        assertEquals(1, screen.panel.getEntries().size());

        List<ByteBuf> sent = new ArrayList<>();
        Loopback.listen("SERVER", "STALKER", (buf, connection) -> sent.add(buf));
        screen.mouseClicked((int) Dimens.x(438F) + 1, (int) Dimens.y(202F) + 1, 0);
        assertEquals(1, sent.size());
        ByteBuf buf = sent.get(0);
        buf.readUnsignedByte();
        StashPacket request = new StashPacket();
        request.fromBytes(buf);
        assertEquals(0, request.getIdentifier());
        assertTrue(screen.panel.getEntries().isEmpty());
        mc.displayGuiScreen(null);
    }

    @Test
    void theAnomalyBordersKeyTurnsTheDrawingOfHiddenAnomaliesOnAndOff() throws Exception {
        LoopbackClient.join();
        Minecraft.getMinecraft().displayGuiScreen(null);
        boolean before = AnomalyRenderer.showHidden;
        Keyboard.setKey(Keyboard.KEY_EQUALS, '\0', true);
        Keyboard.setKey(Keyboard.KEY_EQUALS, '\0', false);
        Minecraft.getMinecraft().runTick();
        assertEquals(!before, AnomalyRenderer.showHidden);
        Keyboard.setKey(Keyboard.KEY_EQUALS, '\0', true);
        Keyboard.setKey(Keyboard.KEY_EQUALS, '\0', false);
        Minecraft.getMinecraft().runTick();
        assertEquals(before, AnomalyRenderer.showHidden);
    }
}
