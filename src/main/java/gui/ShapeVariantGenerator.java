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
   public void setBlockBoundsBasedOnState(IBlockAccess parWorld, int i, int z, int j) {
      Object tile = parWorld.getTileEntity(i, z, j);
      // Variants outside 0–3 set no bounds, so the previously set bounds remain.
      if (!(tile instanceof BaseTileEntity)) {
         super.setBlockBoundsBasedOnState(parWorld, i, z, j);
      // Bounds follow the side stored in the tile entity's variant
      } else if (((BaseTileEntity) tile).variant == 0) {
         // Each box is a centred 0.33–0.67 cross-section, 0.75 long, against one face; variant 0
         // covers z 0.25–1.0.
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
   public void getSubBlocks(Item models, CreativeTabs parGui, List namedItems) {
      // Six stacks, damage values 0 to 5, in that order.
      namedItems.add(new ItemStack(models, 1, 0));
      namedItems.add(new ItemStack(models, 1, 1));
      namedItems.add(new ItemStack(models, 1, 2));
      namedItems.add(new ItemStack(models, 1, 3));
      namedItems.add(new ItemStack(models, 1, 4));
      namedItems.add(new ItemStack(models, 1, 5));
   }

   @Override
   public int damageDropped(int maskIndex) {
      return maskIndex;
   }

   @Override
   public void onBlockPlacedBy(World world, int i, int j, int k, EntityLivingBase placer, ItemStack stack) {
      // Runs after the base face so the stack's rotation is applied last.
      super.onBlockPlacedBy(world, i, j, k, placer, stack);
      world.setBlockMetadataWithNotify(i, j, k, stack.getItemDamage(), 2);
   }

   @Override
   public TileEntity createNewTileEntity(World world, int i) {
      return new ShapeVariant();
   }
}
