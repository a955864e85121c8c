package gui;

import fgm.ItemKind;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.WeightedRandom;

public class ItemEntry extends WeightedRandom.Item {
   public final Enchantment enchantment;
   public final int metadata;
   private static final String CLASS_ID = "CL_00000115";
   /** As an entry of the player's items: the kind, how many and the stack's tag. */
   private ItemKind kind;
   public int count;
   public NBTTagCompound tag;

   public ItemEntry() {
      super(0);
      this.enchantment = null;
      this.metadata = 0;
   }

   public ItemEntry(ItemKind kind, int count, NBTTagCompound tag) {
      this();
      this.kind = kind;
      this.count = count;
      this.tag = tag;
   }

   /** The entry of a stack written as NBT (id, Count, tag). */
   public static ItemEntry fromTag(NBTTagCompound stack) {
      return new ItemEntry(ItemKind.fromId(stack.getShort("id")), stack.getByte("Count"),
            stack.hasKey("tag") ? stack.getCompoundTag("tag") : null);
   }

   /** Whether both entries hold as many items of the same kind with equal tags. */
   public static boolean matches(ItemEntry a, ItemEntry b) {
      if (a == null || b == null) {
         return a == b;
      }
      return a.kind == b.kind && a.count == b.count && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
   }

   public ItemKind getKind() {
      return kind;
   }

   /** The entry's value of that name in its tag; 0 when it has none. */
   public int getAttribute(String name) {
      return tag == null ? 0 : tag.getInteger(name);
   }

   public NBTTagCompound getTag() {
      return tag;
   }

   public void setTag(NBTTagCompound tag) {
      this.tag = tag;
   }

   /** The name of the entry's kind. */
   public String getName() {
      return kind == null ? "" : kind.getName();
   }

   /** Whether the entry's name is the given one, whatever the case. */
   public boolean matchesName(String name) {
      return getName().equalsIgnoreCase(name);
   }

   public ItemEntry(Enchantment enchantment, int metadata) {
      super(enchantment.getWeight());
      this.enchantment = enchantment;
      this.metadata = metadata;
   }

   public ItemEntry(int id, int metadata) {
      // id must index a non-null entry of Enchantment.enchantmentsList, or construction throws.
      this(Enchantment.enchantmentsList[id], metadata);
   }
}
