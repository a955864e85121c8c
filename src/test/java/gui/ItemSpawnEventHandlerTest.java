package gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.Loader;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** FgmMod's event step: an item entity whose stack holds no item never joins the world. */
class ItemSpawnEventHandlerTest {

    @Test
    void anItemEntityWithoutAnItemIsKeptOutOfTheWorld() throws Exception {
        if (FgmMod.getInstance() == null) {
            Loader.start("CLIENT");
        }
        World world = new World(false, 0);
        EntityItem empty = new EntityItem(world, 1, 64, 1, new ItemStack((Item) null));
        assertFalse(world.spawnEntityInWorld(empty));
        assertTrue(empty.isDead);
        assertFalse(world.loadedEntityList.contains(empty));

        EntityItem stone = new EntityItem(world, 1, 64, 1, new ItemStack(new Item()));
        assertTrue(world.spawnEntityInWorld(stone));
    }
}
