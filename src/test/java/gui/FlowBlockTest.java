package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The bottle FgmMod's item step registers: used on water, it hands the player a filled one. */
class FlowBlockTest {

    @Test
    void aBottleUsedOnWaterGivesThePlayerAPotion() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        Item bottle = (Item) GameRegistry.byName.get("flowBlock");
        World world = new World(false, 0);
        world.setBlock(0, 63, 0, Blocks.water);
        EntityPlayerMP player = new EntityPlayerMP(null, world, new GameProfile(UUID.randomUUID(), "Stalker"));
        player.setPosition(0.5, 64, 0.5);
        player.rotationPitch = 90.0F;
        world.spawnEntityInWorld(player);

        ItemStack held = new ItemStack(bottle, 2);
        ItemStack after = bottle.onItemRightClick(held, world, player);

        assertEquals(1, after.stackSize);
        boolean filled = false;
        for (ItemStack stack : player.inventory.mainInventory) {
            filled |= stack != null && stack.getItem() == Items.potionitem;
        }
        assertTrue(filled);
    }
}
