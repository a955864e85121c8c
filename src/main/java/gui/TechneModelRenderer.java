/*
 * Tile-entity block with six variants, metadata 0 to 5, set from the placed stack's damage and
 * dropped back as the same variant. Its bounds shrink on one side according to a
 * RotatableTileEntity's rotation. Its collision box is only a thin slab at the top of those
 * bounds. Each placed block creates a DecorationTileEntity.
 */
package gui;

import java.util.List;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class TechneModelRenderer
    extends BlockContainer {
    public TechneModelRenderer() {
        super(Material.circuits);
    }

    @Override
    public void onBlockPlacedBy(World world,
                                int x, int y, int z,
                                EntityLivingBase placer,
                                ItemStack stack) {
        super.onBlockPlacedBy(world, x, y, z, placer, stack);

        // The stack's damage becomes the block metadata, and flag 2 sends the change to clients.
        world.setBlockMetadataWithNotify(x, y, z,
            stack.getItemDamage(), 2);
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
        setBlockBoundsBasedOnState((IBlockAccess) world, x, y, z);

        // Only the slice from y+0.9 to y+1 collides, within the x/z bounds set above; for example,
        // rotation 0 covers z+0.3 to z+1.
        return AxisAlignedBB.getBoundingBox(x + minX, y + 0.9F, z + minZ, x + maxX, y + 1, z + maxZ);
    }

    @Override
    public void getSubBlocks(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
        list.add(new ItemStack(item, 1, 2));
        list.add(new ItemStack(item, 1, 3));
        list.add(new ItemStack(item, 1, 4));
        list.add(new ItemStack(item, 1, 5));
    }


    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess access, int x, int y, int z) {
        if(access.getTileEntity(x, y, z) instanceof RotatableTileEntity) {
            RotatableTileEntity tile = (RotatableTileEntity) access.getTileEntity(x, y, z);
            float f = 0.0F;
            float f1 = 0.0F;
            float f2 = 1.0F;
            float f3 = 1.0F;

            // narrow the bounds on the side the tile is rotated towards
            if(tile.rotation == 0) {
                // Rotation 0 raises min z to 0.3, 2 lowers max z to 0.7, 3 raises min x and 1
                // lowers max x; any other value keeps the full footprint.
                f1 = 0.3F;
            } else if(tile.rotation == 2) {
                f3 = 0.7F;
            } else if(tile.rotation == 3) {
                f = 0.3F;
            } else if(tile.rotation == 1) {
                f2 = 0.7F;
            }

            // In this branch the height runs from 0.44 to 1.0 for every rotation.
            setBlockBounds(f, 0.44F, f1, f2, 1.0F, f3);
        } else {
            super.setBlockBoundsBasedOnState(access, x, y, z);
        }
    }


    @Override
    public int damageDropped(int i) {
        // Returns the metadata unchanged, so the dropped item keeps the placed variant.
        return i;
    }

    @Override
    public TileEntity createNewTileEntity(World world, int meta) {
        return new DecorationTileEntity();
    }
}
