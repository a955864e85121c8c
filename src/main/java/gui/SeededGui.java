package gui;

import java.util.Random;
import net.minecraft.item.Item;

/**
 * A gui laid out from a random seed: keeps the item, texture source, random, position and flag
 * it is given.
 */
public class SeededGui {
   protected final Item item;
   protected final TextureSource source;
   protected final Random random;
   protected final int x;
   protected final int y;
   protected final boolean flag;

   public SeededGui(Item item, TextureSource source, Random random, int x, int y, boolean flag) {
      this.item = item;
      this.source = source;
      this.random = random;
      this.x = x;
      this.y = y;
      this.flag = flag;
   }
}
