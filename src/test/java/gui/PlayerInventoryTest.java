package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

class PlayerInventoryTest {

    @Test
    void aStackThatDoesNotFitStaysWithItsOwnerUnlessHeIsInCreative() {
        SlotStorage.mainInventoryList.clear();
        EntityPlayerMP player = new EntityPlayerMP(null, new World(true, 0), new GameProfile(UUID.randomUUID(), "Stalker"));
        PlayerInventory inventory = new PlayerInventory(player);
        for (int i = 0; i < 36; i++) {
            assertTrue(inventory.addItemStackToInventory(new ItemStack(Items.wheat, 64)));
        }
        ItemStack wheat = new ItemStack(Items.wheat, 5);
        ItemStack knife = new ItemStack(new Item().setMaxDamage(50).setMaxStackSize(1));
        knife.setItemDamage(7);

        // a survival player's full inventory takes nothing, on the client too
        assertFalse(inventory.addItemStackToInventory(wheat));
        assertEquals(5, wheat.stackSize);
        assertFalse(inventory.addItemStackToInventory(knife));
        assertEquals(1, knife.stackSize);

        player.capabilities.isCreativeMode = true;
        assertTrue(inventory.addItemStackToInventory(wheat));
        assertEquals(0, wheat.stackSize);
        SlotStorage.mainInventoryList.clear();
    }
}
