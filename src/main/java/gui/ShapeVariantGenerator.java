package gui;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class ShapeVariantGenerator extends BaseShapeGenerator {

   public ShapeVariantGenerator() {
      super(DefaultEntries.DEFAULT_ENTRY);
   }

   @Override
   public void addVariants(ModelWorld parWorld, int i, int z, int j) {
      Object tile = parWorld.getEntity(i, z, j);
      // Variants outside 0–3 set no bounds, so the previously set bounds remain.
      if (!(tile instanceof BaseTileEntity)) {
         super.addVariants(parWorld, i, z, j);
      // Bounds follow the side stored in the tile entity's variant
      } else if (((BaseTileEntity) tile).variant == 0) {
         // Each box is a centred 0.33–0.67 cross-section, 0.75 long, against one face; variant 0
         // covers z 0.25–1.0.
         setBounds(0.33F, 0.33F, 0.25F, 0.67F, 0.67F, 1.0F);
      } else if (((BaseTileEntity) tile).variant == 2) {
         setBounds(0.33F, 0.33F, 0.0F, 0.67F, 0.67F, 0.75F);
      } else if (((BaseTileEntity) tile).variant == 3) {
         setBounds(0.25F, 0.33F, 0.33F, 1.0F, 0.67F, 0.67F);
      } else if (((BaseTileEntity) tile).variant == 1) {
         setBounds(0.0F, 0.33F, 0.33F, 0.75F, 0.67F, 0.67F);
      }
   }

   @Override
   public void populateEntries(ItemType models, VariantContext parGui, List namedItems) {
      // Six stacks, damage values 0 to 5, in that order.
      namedItems.add(new ItemStack(models, 1, 0));
      namedItems.add(new ItemStack(models, 1, 1));
      namedItems.add(new ItemStack(models, 1, 2));
      namedItems.add(new ItemStack(models, 1, 3));
      namedItems.add(new ItemStack(models, 1, 4));
      namedItems.add(new ItemStack(models, 1, 5));
   }

   @Override
   public int remapIndex(int maskIndex) {
      return maskIndex;
   }

   @Override
   public void applyFace(ModelBuilder builder, int i, int j, int k, Facing face, ItemStack orient) {
      // Runs after the base face so the stack's rotation is applied last.
      super.applyFace(builder, i, j, k, face, orient);
      builder.setFaceRotation(i, j, k, orient.getRotation(), 2);
   }

   @Override
   public Variant createModel(ModelBuilder builder, int i) {
      return new ShapeVariant();
   }
}
