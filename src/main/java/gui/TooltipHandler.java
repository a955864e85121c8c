/*
 * Supplies tooltip settings for an options screen: a fixed 300 by 94 box, no border, and text
 * taken from numbered localization keys. getLines only answers for option buttons, and it builds
 * their text through getTooltipLines.
 */
package gui;

import java.awt.Rectangle;
import java.util.ArrayList;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.StatCollector;

public class TooltipHandler implements TooltipSettings {
   @Override
   public Rectangle getBounds(GuiScreen screen, int mouseX, int mouseY) {
      int baseX = screen.width / 2 - 150;
      int baseY = screen.height / 6 - 7;
      // The box moves 105 pixels down when the mouse is at or above baseY + 98. For example, on a
      // 320 by 240 screen, baseY is 33, so any mouseY up to 131 puts the box at y 138.
      if (mouseY <= baseY + 98) {
         baseY += 105;
      }

      // java.awt.Rectangle takes width and height, so these expressions reduce to 300 and 94.
      return new Rectangle(baseX, baseY, baseX + 150 + 150 - baseX, baseY + 84 + 10 - baseY);
   }

   @Override
   public boolean isBorderEnabled() {
      return false;
   }

   @Override
   public String[] getLines(GuiButton element, int mouseX) {
      if (!(element instanceof GuiOptionButton)) {
         return null;
      } else {
         GuiOptionButton entry = (GuiOptionButton)element;
         return getTooltipLines(entry.returnEnumOptions().getEnumString());
      }
   }

   public static String[] getTooltipLines(String name) {
      ArrayList list = new ArrayList();

      // Keys name.tooltip.1 through name.tooltip.10 are read in order, and the first
      // untranslatable key ends the list, so later lines after a gap are ignored.
      for(int n = 0; n < 10; ++n) {
         String key = name + ".tooltip." + (n + 1);
         String text = StatCollector.canTranslate(key) ? StatCollector.translateToLocal(key) : null;
         if (text == null) {
            break;
         }

         list.add(text);
      }

      // Returns null rather than an empty array when no key translates.
      if (list.size() <= 0) {
         return null;
      } else {
         return (String[])list.toArray(new String[list.size()]);
      }
   }
}
