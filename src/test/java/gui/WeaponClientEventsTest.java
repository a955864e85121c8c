package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.relauncher.LoopbackLaunch;
import fgm.ClientEventHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** The client's weapon handler (fgm.ClientEventHandler), which MainClientProxy's pre-init puts on the buses. */
class WeaponClientEventsTest {

    private final Minecraft mc = Minecraft.getMinecraft();

    @AfterEach
    void emptyHands() {
        mc.thePlayer.inventory.mainInventory[0] = null;
    }

    private void holdRifle(String uuid) {
        WeaponItem rifle = WeaponLoader.weapons.stream().filter(w -> w.getName().equals("rifle")).findFirst().get();
        ItemStack stack = new ItemStack(rifle);
        stack.stackTagCompound = new NBTTagCompound();
        stack.stackTagCompound.setString("itemUUID", uuid);
        mc.thePlayer.inventory.mainInventory[0] = stack;
        mc.thePlayer.inventory.currentItem = 0;
    }

    @Test
    void aGunChangeIsSeenOnceByItsUuidAndAQueuedTaskRunsOnTheNextFrame() throws Exception {
        LoopbackClient.join();
        ClientEventHandler.lastItemUuid = null;
        holdRifle("first");
        int before = WeaponItem.itemChanges;
        LoopbackLaunch.tick("CLIENT");
        LoopbackLaunch.tick("CLIENT");
        assertEquals(before + 1, WeaponItem.itemChanges);
        // An empty hand does not forget the gun: the same gun again is no change.
        mc.thePlayer.inventory.mainInventory[0] = null;
        LoopbackLaunch.tick("CLIENT");
        holdRifle("first");
        LoopbackLaunch.tick("CLIENT");
        assertEquals(before + 1, WeaponItem.itemChanges);
        holdRifle("second");
        LoopbackLaunch.tick("CLIENT");
        assertEquals(before + 2, WeaponItem.itemChanges);

        // One task a frame; a task offered while one waits is dropped.
        AtomicInteger ran = new AtomicInteger();
        ClientEventHandler.queueIfEmpty(ran::incrementAndGet);
        ClientEventHandler.queueIfEmpty(ran::incrementAndGet);
        LoopbackLaunch.tick("CLIENT");
        LoopbackLaunch.tick("CLIENT");
        assertEquals(1, ran.get());
    }
}
