/*
 * An item that places a painting or an item frame, depending on the class given at construction,
 * on the face of the block it is used on. Top and bottom faces are rejected first. The entity is
 * then built facing out of the clicked face. It is spawned only if the player may edit that spot
 * and the entity reports a valid surface. The server spawns it, while both sides take one item
 * from the stack.
 */
package gui;

import net.minecraft.entity.Entity;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.item.Item;
import net.minecraft.util.Direction;

public class BlockPlacer extends Item {
    private final Class entityClass;
    private static final String CLASS_ID = "CL_00000038";

    public BlockPlacer(Class entityClass) {
        this.entityClass = entityClass;
        setCreativeTab(CreativeTabs.tabDecorations);
    }

    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Sides 0 and 1 are the bottom and top faces, and hanging entities only go on walls, so
        // only sides 2 to 5 reach the direction lookup.
        if (side == 0) {
            return false;
        }
        if (side == 1) {
            return false;
        }
        // The entity is built before the edit check, but it stays unused if that check fails.
        EntityHanging entity = createEntity(world, x, y, z, Direction.facingToDirection[side]);

        if (!player.canPlayerEdit(x, y, z, side, stack)) {
            return false;
        }
        // A null entity comes from any other configured class; the use still returns true without
        // consuming an item.
        if (entity != null && entity.onValidSurface()) {
            if (!world.isRemote) {
                world.spawnEntityInWorld(entity);
            }
            --stack.stackSize;
        }
        return true;
    }

    private EntityHanging createEntity(World world, int x, int y, int z, int direction) {
        // Matches exact class identity, so subclasses of either type yield null.
        return entityClass == EntityPainting.class
                ? new EntityPainting(world, x, y, z, direction)
                : (entityClass == EntityItemFrame.class
                ? new EntityItemFrame(world, x, y, z, direction)
                : null);
    }

}
