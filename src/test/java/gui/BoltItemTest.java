package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The bolt FgmMod's item step registers: held in use and let go, it is thrown as charged. */
class BoltItemTest {

    @Test
    void aBoltHeldInUseAndLetGoIsThrownWithItsCharge() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        Item bolt = (Item) GameRegistry.byName.get("item_bolt");
        World world = new World(false, 0);
        EntityPlayerMP player = new EntityPlayerMP(null, world, new GameProfile(UUID.randomUUID(), "Stalker"));
        world.spawnEntityInWorld(player);
        ItemStack held = new ItemStack(bolt, 1);

        bolt.onItemRightClick(held, world, player);
        // Let go after 2 ticks: too short, nothing is thrown.
        bolt.onPlayerStoppedUsing(held, world, player, bolt.getMaxItemUseDuration(held) - 2);
        assertEquals(1, world.loadedEntityList.size());
        // Let go after 6 ticks: half a charge.
        bolt.onPlayerStoppedUsing(held, world, player, bolt.getMaxItemUseDuration(held) - 6);
        Entity thrown = world.loadedEntityList.get(1);
        assertEquals(0.5F, ((EntityBolt) thrown).charge);
    }

    @Test
    void aBoltThrownAtHalfChargeLeavesTheHandAtHalfTheFullSpeed() {
        World world = new World(false, 0);
        EntityPlayerMP player = new EntityPlayerMP(null, world, new GameProfile(UUID.randomUUID(), "Stalker"));
        // Facing south, level: the throw goes along z, at half of 1.5 blocks a tick.
        EntityBolt thrown = new EntityBolt(world, 0.5F, player);
        assertEquals(0.75, thrown.motionZ, 1e-6);
        assertEquals(0.0, thrown.motionX, 1e-6);
    }
}
