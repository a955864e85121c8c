package gui;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A tile entity whose slots hold stacks (AbstractTileEntity) and that, when its block is broken,
 * drops them into the world (gui/AuctionChest's breakBlock), each at a random spot within the
 * block, and empties its slots.
 */
public abstract class InventoryTileEntity extends AbstractTileEntity {

    public void dropItems(World world, int x, int y, int z) {
        if (world == null || world.isRemote) {
            return;
        }
        for (int slot = 0; slot < getSizeInventory(); slot++) {
            ItemStack stack = getStackInSlot(slot);
            if (stack == null) {
                continue;
            }
            double dx = world.rand.nextFloat() * 0.8F + 0.1F;
            double dy = world.rand.nextFloat() * 0.8F + 0.1F;
            double dz = world.rand.nextFloat() * 0.8F + 0.1F;
            world.spawnEntityInWorld(new EntityItem(world, x + dx, y + dy, z + dz, stack.copy()));
            setInventorySlotContents(slot, null);
        }
    }
}
