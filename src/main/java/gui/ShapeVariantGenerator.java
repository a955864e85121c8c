/*
 * Defines a block built from the material entry whose placed tiles are ShapeVariant tile entities.
 * Collision bounds come from the tile entity's variant field. The item's damage value becomes the
 * block metadata on placement and comes back as the damage of the dropped item.
 */
package gui;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class ShapeVariantGenerator extends BaseShapeGenerator {

   public ShapeVariantGenerator() {
      super(DefaultEntries.material);
   }

   @Override
   public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
      // Any position without a BaseTileEntity falls back to the parent's bounds.
      Object tile = world.getTileEntity(x, y, z);
      if (!(tile instanceof BaseTileEntity)) {
         super.setBlockBoundsBasedOnState(world, x, y, z);
      // Bounds follow the side stored in the tile entity's variant
      } else if (((BaseTileEntity) tile).variant == 0) {
         // Variant 0 is a centred bar from z 0.25 to the +z face. Values outside 0–3 leave the
         // last set bounds in place.
         setBlockBounds(0.33F, 0.33F, 0.25F, 0.67F, 0.67F, 1.0F);
      } else if (((BaseTileEntity) tile).variant == 2) {
         setBlockBounds(0.33F, 0.33F, 0.0F, 0.67F, 0.67F, 0.75F);
      } else if (((BaseTileEntity) tile).variant == 3) {
         setBlockBounds(0.25F, 0.33F, 0.33F, 1.0F, 0.67F, 0.67F);
      } else if (((BaseTileEntity) tile).variant == 1) {
         setBlockBounds(0.0F, 0.33F, 0.33F, 0.75F, 0.67F, 0.67F);
      }
   }

   @Override
   public void getSubBlocks(Item item, CreativeTabs tab, List list) {
      // One creative stack for each damage value 0 through 5.
      list.add(new ItemStack(item, 1, 0));
      list.add(new ItemStack(item, 1, 1));
      list.add(new ItemStack(item, 1, 2));
      list.add(new ItemStack(item, 1, 3));
      list.add(new ItemStack(item, 1, 4));
      list.add(new ItemStack(item, 1, 5));
   }

   @Override
   public int damageDropped(int meta) {
      // Metadata 3 drops an item with damage 3.
      return meta;
   }

   @Override
   public void onBlockPlacedBy(World world, int i, int j, int k, EntityLivingBase placer, ItemStack stack) {
      super.onBlockPlacedBy(world, i, j, k, placer, stack);
      // Flag 2 sends the metadata change to clients.
      world.setBlockMetadataWithNotify(i, j, k, stack.getItemDamage(), 2);
   }

   @Override
   public TileEntity createNewTileEntity(World world, int i) {
      return new ShapeVariant();
   }
}
