package gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemRegistry {
   public static Map<Integer, ItemDef> items = new HashMap<>();

   /** The id the item is registered under. */
   public static int getId(Item item) {
      return Item.getIdFromItem(item);
   }

   /** A one-item stack of the item of that id, or null when no item has it. */
   public static ItemStack get(int id) {
      Item item = Item.getItemById(id);
      return item == null ? null : new ItemStack(item);
   }

   /** The item registered under that name (its unlocalized name with or without "item."), or null. */
   public static Item find(String name) {
      if (name == null) return null;
      for (Item item : Item.itemRegistry.values()) {
         String unlocalized = item.getUnlocalizedName();
         if (name.equals(unlocalized) || ("item." + name).equals(unlocalized)) return item;
      }
      return null;
   }

   /** The mod's item of that id when it has that name (gui/ConfigLoader's table rows), or null. */
   public static FgmItem findItem(int id, String name) {
      Item item = Item.getItemById(id);
      return item instanceof FgmItem && name != null && name.equals(((FgmItem) item).getName()) ? (FgmItem) item : null;
   }

   /** The item defined under the id, or null when none is. */
   public static ItemDef getItem(int id) {
      return items.get(id);
   }

   /** The name of the item defined under the id, or null when none is. */
   public static String getNameById(int id) {
      ItemDef def = items.get(id);
      return def == null ? null : def.name;
   }

   /**
    * Calling this again replaces entries under the same keys instead of duplicating them.
    */
   public static void register() {

      // Each map key equals the ItemDef's first argument; each old variant shares the first and
      // fourth names with its current item.
      ItemDef cont01 = new ItemDef(13009, "item_cont01", "item_cont01", "item_cont01", false, false, false);
      items.put(13009, cont01);
      ItemDef cont01old = new ItemDef(13010, "item_cont01", "item_cont01_old", "item_cont01", false, false, false);
      items.put(13010, cont01old);

      ItemDef cont02 = new ItemDef(13011, "item_cont02", "item_cont02", "item_cont02", true, true, true);
      items.put(13011, cont02);
      ItemDef cont02old = new ItemDef(13012, "item_cont02", "item_cont02_old", "item_cont02", true, true, true);
      items.put(13012, cont02old);

      ItemDef cont03 = new ItemDef(13028, "item_cont03", "item_cont03", "item_cont03", true, true, true);
      items.put(13028, cont03);
      ItemDef cont03old = new ItemDef(13030, "item_cont03", "item_cont03_old", "item_cont03", true, true, true);
      items.put(13030, cont03old);

      ItemDef cont04 = new ItemDef(13029, "item_cont04", "item_cont04", "item_cont04", true, true, true);
      items.put(13029, cont04);
      ItemDef cont04old = new ItemDef(13031, "item_cont04", "item_cont04_old", "item_cont04", true, true, true);
      items.put(13031, cont04old);
   }
}
