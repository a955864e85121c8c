package gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.Loader;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** The NoDrop mod that the start loads: a dying player drops nothing into the world. */
class NoDropModTest {

    @Test
    void aPlayerWhoDiesDropsNoItems() throws Exception {
        if (NoDropMod.instance == null) {
            Loader.start("CLIENT");
        }
        World world = new World(false, 0);
        EntityPlayerMP player = new EntityPlayerMP(null, world, new GameProfile(UUID.randomUUID(), "Stalker"));
        world.spawnEntityInWorld(player);
        player.inventory.mainInventory[0] = new ItemStack(Item.getItemById(13008), 3);

        assertTrue(player.attackEntityFrom(new DamageSource("generic"), 1000.0F));
        assertFalse(player.isEntityAlive());
        assertNull(player.inventory.mainInventory[0]);
        for (Entity entity : world.loadedEntityList) {
            assertFalse(entity instanceof EntityItem, "dropped: " + entity);
        }
    }
}
