/*
 * A SeededGui subclass that adds no behaviour, passing every constructor argument straight to
 * SeededGui.
 */
package gui;

import java.util.Random;
import net.minecraft.item.Item;

public class RandomGui extends SeededGui {
   public RandomGui(Item item, TextureSource source, Random random, int x, int y, boolean flag) {
      super(item, source, random, x, y, flag);
   }
}
