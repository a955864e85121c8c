package gui;

import net.minecraft.item.Item;

public class ItemEntry extends BaseEntry {
   public final Item item;
   public final int metadata;
   private static final String CLASS_ID = "CL_00000115";

   public ItemEntry(Item item, int metadata) {
      super(item.getTranslationKey());
      this.item = item;
      this.metadata = metadata;
   }

   public ItemEntry(int id, int metadata) {
      // id must index a non-null entry of Item.BY_ID, or construction throws.
      this(Item.BY_ID[id], metadata);
   }
}
