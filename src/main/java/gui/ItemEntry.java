package gui;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.WeightedRandom;

public class ItemEntry extends WeightedRandom.Item {
   public final Enchantment item;
   public final int metadata;
   private static final String CLASS_ID = "CL_00000115";

   public ItemEntry(Enchantment item, int metadata) {
      super(item.getWeight());
      this.item = item;
      this.metadata = metadata;
   }

   public ItemEntry(int id, int metadata) {
      // id must index a non-null entry of Enchantment.enchantmentsList, or construction throws.
      this(Enchantment.enchantmentsList[id], metadata);
   }
}
