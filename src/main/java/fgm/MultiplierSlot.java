package fgm;

import net.minecraft.potion.Potion;
import net.minecraft.entity.ai.attributes.AttributeModifier;

public class MultiplierSlot extends Potion {
   private static final String CLASS_ID = "CL_00001525";

   protected MultiplierSlot(int id, boolean flag, int weight) {
      super(id, flag, weight);
   }

   @Override
   public double func_111183_a(int level, AttributeModifier slotType) {
      // The weakness potion gives -0.5 per level step (level 2 gives -1.5), otherwise 1.3
      // (level 2 gives 3.9).
      return id == Potion.weakness.id ? -0.5F * (level + 1) : 1.3D * (double)(level + 1);
   }
}
