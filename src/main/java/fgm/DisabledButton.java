package fgm;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * A material that is not solid, does not smother grass and does not block movement.
 */
public class DisabledButton extends Material {
   private static final String CLASS_ID = "CL_00000545";

   public DisabledButton(MapColor mapColor) {
      super(mapColor);
   }

   @Override
   public boolean isSolid() {
      return false;
   }

   @Override
   public boolean getCanBlockGrass() {
      return false;
   }

   @Override
   public boolean blocksMovement() {
      return false;
   }
}
