/*
 * Draws a vertical list of text rows, 20 pixels each, inside a rectangle at listX/listY, with a
 * scroll bar driven by dragging and the wheel, a hover highlight, and single or multi selection.
 * setBounds derives content height, thumb length and the scroll limit from the entry count, and
 * every method that changes the list calls it again so these stay current. drawScreen finds
 * hoverIndex from the mouse, draws the rows through drawItems, then moves scrollDragging from a
 * thumb drag or wheel step, clamped to 0..scrollMax. mouseClicked acts on the hoverIndex left by
 * the last draw and passes the click to a PlayerMenuScreen host when the parent is one.
 */
package gui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.EnumChatFormatting;

public class ScrollableListGui extends ItemListScreen {
   public static ResourceLocation miscTexture = new ResourceLocation("customnpcs", "textures/gui/misc.png");
   public static ResourceLocation scrollTexture = new ResourceLocation("customnpcs", "textures/gui/scroll.png");
   public static ResourceLocation activeSlotTexture = new ResourceLocation("starwars", "textures/gui/playermenu/activeSlot.png");
   public static ResourceLocation inactiveSlotTexture = new ResourceLocation("starwars", "textures/gui/playermenu/inactiveSlot.png");
   public static final ResourceLocation clansPunktsTexture = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansPunkts.png");
   /**
    * Rows in display order; selectedIndex and hoverIndex index into it. setItems and
    * setUnsortedItems keep the caller's list object itself, so later changes on either side are
    * shared.
    */
   private List<String> entryList;
   /**
    * Read only when showItems is set, at the number before the first colon of a row's text, minus
    * one.
    */
   public ArrayList<ListEntry> listEntries;
   public int listScrollMax;
   public int listX = 0;
   public int listY = 0;
   private int listWidth;
   private int listHeight;
   public int selectedIndex;
   /**
    * Toggled per click in multiSelect mode; it holds row strings, so equal rows share one checked
    * state.
    */
   private HashSet<String> checkedItems;
   /**
    * Row under the mouse as found by the last drawScreen, or -1; mouseClicked relies on this
    * rather than on its own coordinates.
    */
   private int hoverIndex;
   private int contentHeight;
   /**
    * Current scroll offset in pixels, kept within 0..scrollMax by drawScreen.
    */
   private int scrollDragging;
   private int scrollMax;
   /**
    * A value not below listHeight - 8 means every row fits, so no scroll bar is drawn or handled.
    */
   private int thumbLength;
   /**
    * True while button 0 stays down after it was pressed over the scroll bar strip.
    */
   private boolean scrollActive;
   private boolean multiSelect;
   private PlayerMenuScreen host;
   /**
    * Records whether the last list came through setItems, so replaceItem re-sorts only then.
    */
   private boolean sortEntries;
   public boolean showBackground;
   private boolean trackHover;
   private boolean showItems;
   // scroll position seen by the previous drawItems call
   private int previousScroll;

   /**
    * Leaves showItems false, so no item icons are drawn beside the rows.
    */
   public ScrollableListGui(GuiScreen parent, int i) {
      super(parent, i);
      this.multiSelect = false;
      this.sortEntries = true;
      this.showBackground = true;
      this.trackHover = true;
      this.previousScroll = 0;
      this.width = 176;
      this.height = 166;
      this.listWidth = 176;
      this.listHeight = 159;
      this.selectedIndex = -1;
      this.hoverIndex = -1;
      this.checkedItems = new HashSet();
      this.contentHeight = 0;
      this.scrollDragging = 0;
      this.thumbLength = 0;
      this.scrollActive = false;
      if (parent instanceof PlayerMenuScreen) {
         this.host = (PlayerMenuScreen)parent;
      }

      this.entryList = new ArrayList();
      this.listScrollMax = i;
      this.mc = Minecraft.getMinecraft();
      this.fontRendererObj = this.mc.fontRenderer;
   }

   public ScrollableListGui(GuiScreen parent, int i, boolean showItems) {
      super(parent, i);
      this.multiSelect = false;
      this.sortEntries = true;
      this.showBackground = true;
      this.trackHover = true;
      this.previousScroll = 0;
      this.width = 176;
      this.height = 166;
      this.listWidth = 176;
      this.listHeight = 159;
      this.selectedIndex = -1;
      this.hoverIndex = -1;
      this.checkedItems = new HashSet();
      this.contentHeight = 0;
      this.scrollDragging = 0;
      this.thumbLength = 0;
      this.scrollActive = false;
      if (parent instanceof PlayerMenuScreen) {
         this.host = (PlayerMenuScreen)parent;
      }

      this.entryList = new ArrayList();
      this.listScrollMax = i;
      this.mc = Minecraft.getMinecraft();
      this.fontRendererObj = this.mc.fontRenderer;
      this.showItems = showItems;
   }

   @Override
   public void setBounds(int width, int height) {
      this.listWidth = width;
      this.listHeight = height;
      this.contentHeight = 20 * this.entryList.size();
      if (this.contentHeight > 0) {
         this.thumbLength = (int)((double)(this.listHeight - 8) / (double)this.contentHeight * (double)(this.listHeight - 8));
      } else {
         // With no entries the thumb is longer than any track, so the list counts as not
         // scrollable.
         this.thumbLength = Integer.MAX_VALUE;
      }

      this.scrollMax = this.contentHeight - (this.listHeight - 8) - 1 + 1;
      // Shrinking the list pulls the offset back; when all rows fit, scrollMax is negative and the
      // offset becomes 0.
      if (this.scrollDragging > this.scrollMax) {
         this.scrollDragging = Math.max(0, this.scrollMax);
      }
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks, int wheel) {
      // With showBackground off, nothing is drawn and neither hover nor scroll is updated.
      if (!this.showBackground) {
         return;
      }
      this.drawGradientRect(this.listX, this.listY, this.listX + this.listWidth, this.listY + this.listHeight, -1069071549, -801622988);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.mc.getTextureManager().bindTexture(miscTexture);
      if (this.thumbLength < this.listHeight - 8) {
         this.drawScrollThumb();
      }

      GL11.glPushMatrix();
      GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
      GL11.glPopMatrix();
      GL11.glPushMatrix();
      // Rows are drawn relative to the list's corner, so drawItems works in list-local
      // coordinates.
      GL11.glTranslatef((float)this.listX, (float)this.listY, 0.0F);
      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
      if (this.trackHover) {
         this.hoverIndex = this.getEntryAt(mouseX, mouseY);
      }

      this.drawItems();
      GL11.glPopMatrix();
      int relX;
      int relY;
      if (this.thumbLength < this.listHeight - 8) {
         relX = mouseX - this.listX;
         relY = mouseY - this.listY;
         if (Mouse.isButtonDown(0)) {
            // The strip is 5 pixels wide, 6 to 11 pixels in from the right edge, and starts 4
            // pixels below the top.
            if (relX >= this.listWidth - 11 && relX < this.listWidth - 6 && relY >= 4 && relY < this.listHeight) {
               this.scrollActive = true;
            }
         } else {
            this.scrollActive = false;
         }

         if (this.scrollActive) {
            // Example: contentHeight 200, listHeight 159, thumbLength 114 and relY 100 give 60 *
            // 200 / 119 - 114 = 100 - 114 = -14, which is clamped to 0.
            this.scrollDragging = (relY - 40) * this.contentHeight / (this.listHeight - 40) - this.thumbLength;
            if (this.scrollDragging < 0) {
               this.scrollDragging = 0;
            }

            if (this.scrollDragging > this.scrollMax) {
               this.scrollDragging = this.scrollMax;
            }
         }

         if (wheel != 0) {
            // Each wheel notch moves one row of 20 pixels; positive wheel values scroll toward the
            // top.
            this.scrollDragging += wheel > 0 ? -20 : 20;
            if (this.scrollDragging > this.scrollMax) {
               this.scrollDragging = this.scrollMax;
            }

            if (this.scrollDragging < 0) {
               this.scrollDragging = 0;
            }
         }
      }

   }

   @Override
   public boolean isHovered(int mouseX, int mouseY, int slotIndex) {
      int slotX = 4;
      // List-local coordinates; row i spans 20 pixels from 20 * i + 4 minus the offset, with one
      // pixel of slack above and to the left.
      int slotY = 20 * slotIndex + 4 - this.scrollDragging;
      return mouseX >= slotX - 1 && mouseX < slotX + this.listWidth - 11 && mouseY >= slotY - 1 && mouseY < slotY + 20;
   }

   @Override
   protected void drawItems() {
      // The drawing offset is rounded to a whole row in the direction of the last movement;
      // previousScroll is updated right after, so the next frame compares against this one.
      int snappedScroll = this.snapToRow(this.previousScroll, this.scrollDragging);
      this.previousScroll = this.scrollDragging;
      for(int i = 0; i < this.entryList.size(); ++i) {
         int slotX = 4;
         int slotY = 20 * i + 4 - snappedScroll;

         // Only rows starting at or below the top padding and ending 12 pixels before the bottom
         // are drawn; partly visible rows are skipped.
         if (slotY >= 4 && slotY + 12 < this.listHeight) {
            int indent = this.thumbLength < this.listHeight - 8 ? 0 : 10;
            // Formatting codes are stripped before the text is measured and drawn.
            String text = EnumChatFormatting.getTextWithoutFormattingCodes(this.entryList.get(i));
            String txt = "";
            // Example: listWidth 176 with a scroll bar gives (176 + 0 - 8) * 0.8 = 134.4 pixels
            // for text; without a bar the indent of 10 adds 8 more.
            float maxWidth = (float)(this.listWidth + indent - 8) * 0.8F;
            if (this.fontRendererObj.getStringWidth(text) > maxWidth) {
               // Characters are added until the prefix first exceeds the limit, so the cut text
               // keeps that last character before the ellipsis.
               for(int str = 0; str < text.length(); ++str) {
                  txt = txt + text.charAt(str);
                  if (this.fontRendererObj.getStringWidth(txt) > maxWidth) {
                     break;
                  }
               }

               if (text.length() > txt.length()) {
                  txt = txt + "...";
               }
            } else {
               txt = text;
            }

            GL11.glDisable(GL11.GL_ALPHA_TEST);
            // Hovered and selected rows get their backdrop at alpha 0.8, others at 0.5;
            // drawScrollEdge places it from slotY.
            if (i == this.hoverIndex) {
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
               this.drawScrollEdge(false, 41, 229 - slotY - slotY);
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            } else if (i == this.selectedIndex) {
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
               this.drawScrollEdge(false, 41, 229 - slotY - slotY);
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            } else {
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
               this.drawScrollEdge(false, 41, 229 - slotY - slotY);
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            }

            this.fontRendererObj.drawString(txt, slotX, slotY + (20 - this.fontRendererObj.FONT_HEIGHT) / 2, 0xFFFFFF);
            if (this.showItems) {
               // Integer.parseInt throws if the text before the first colon is not a number; the
               // number is taken as 1-based.
               int entryIndex = Integer.parseInt(text.split(":")[0]) - 1;
               if (this.listEntries != null && !this.listEntries.isEmpty()) {
                  ListEntry itemEntry = this.listEntries.get(entryIndex);
                  if (itemEntry != null) {
                     ItemRenderer.renderItem(itemEntry, this.listWidth - 60, slotY + 2, String.valueOf(itemEntry.count), false);
                  }
               }
            }
         }
      }

   }

   // Rounds the scroll position to a row boundary (20 px) in the direction it moved.
   private int snapToRow(int lastScroll, int scroll) {
      int i;
      // Example: moving down from 0 to 25 counts up to 40; moving up from 25 to 13 counts down to
      // 0. Equal values take the upward branch.
      if (lastScroll > scroll) {
         for(i = scroll; i % 20 != 0; --i) {
            if (i % 20 == 0) {
               break;
            }
         }

         return i;
      } else {
         for(i = scroll; i % 20 != 0; ++i) {
            if (i % 20 == 0) {
               break;
            }
         }

         return i;
      }
   }

   @Override
   public String getSelectedItem() {
      // Null when nothing is selected, or when the index is past the end after the list shrank.
      return this.selectedIndex != -1 && this.selectedIndex < this.entryList.size() ? this.entryList.get(this.selectedIndex) : null;
   }

   @Override
   public int getEntryAt(int mouseX, int mouseY) {
      int relX = mouseX - this.listX;
      int relY = mouseY - this.listY;
      // Only points inside a 4-pixel border are tested; the first matching row wins, so on the
      // one-pixel overlap the row above is picked.
      if (relX >= 4 && relX < this.listWidth - 4 && relY >= 4 && relY < this.listHeight) {
         for(int i = 0; i < this.entryList.size(); ++i) {
            if (this.isHovered(relX, relY, i)) {
               return i;
            }
         }
      }

      return -1;
   }

   @Override
   public void mouseClicked(int x, int y, int btn) {
      // Clicks that are not over a row are ignored and are not sent to the host.
      if (this.hoverIndex < 0) {
         return;
      } else {
         if (this.multiSelect) {
            if (this.checkedItems.contains(this.entryList.get(this.hoverIndex))) {
               this.checkedItems.remove(this.entryList.get(this.hoverIndex));
            } else {
               this.checkedItems.add(this.entryList.get(this.hoverIndex));
            }
         } else {
            this.selectedIndex = this.hoverIndex;
            this.hoverIndex = -1;
         }

         if (this.host != null) {
            // The host hears of the click after the selection or checked set has changed, so it
            // can read the new state.
            this.host.onClick(x, y, btn, this);
         }

      }
   }

   private void drawScrollThumb() {
      int i = this.listX + this.listWidth - 9;
      // The thumb's top moves over the free track in proportion to scrollDragging / scrollMax.
      // Example: 49 of 49 with a 151 track and a 114 thumb puts it at listY + 37 + 4.
      int j = this.listY + (int)((double)this.scrollDragging / (double)this.scrollMax * (double)(this.listHeight - 8 - this.thumbLength)) + 4;
      int k = j;
      // The thumb is drawn one pixel row at a time: a top cap, a repeated middle and a bottom cap,
      // from source rows 9, 10 and 11.
      this.drawTexturedModalRect(i, k, this.listWidth, 9.0F, 5.0F, 1.0F);
      k++;

      for(; k < j + this.thumbLength - 1; ++k) {
         this.drawTexturedModalRect(i, k, this.listWidth, 10.0F, 5.0F, 1.0F);
      }

      this.drawTexturedModalRect(i, k, this.listWidth, 11.0F, 5.0F, 1.0F);
   }

   private void drawScrollEdge(boolean main, int maxWidth, int maxHeight) {
      // The scale is the display's width-to-height ratio when that is below 2, otherwise 1.
      float ticks = Minecraft.getMinecraft().displayWidth / Minecraft.getMinecraft().displayHeight;
      float diff;
      if (ticks < 2.0F) {
         diff = ticks;
      } else {
         diff = ticks / (ticks * 1.0F);
      }
      if (main) {
         Drawer.drawScaled(140.0F, 16.0F, diff, (int)(this.width - maxWidth * diff), this.height - (int)(maxHeight * diff), clansPunktsTexture);
      } else {
         Drawer.drawScaled(300.0F, 20.0F, diff, (int)(this.width - maxWidth * diff), this.height - (int)(maxHeight * diff), clansPunktsTexture);
      }

   }

   @Override
   public boolean hasSelection() {
      return this.selectedIndex >= 0;
   }

   @Override
   public void setItems(List<String> list) {
      this.sortEntries = true;
      // Sorts the caller's list in place, ignoring case, before keeping it.
      list.sort(String.CASE_INSENSITIVE_ORDER);
      this.entryList = list;
      this.setBounds(this.listWidth, this.listHeight);
   }

   @Override
   public void setUnsortedItems(List<String> list) {
      this.sortEntries = false;
      this.entryList = list;
      this.setBounds(this.listWidth, this.listHeight);
   }

   @Override
   public void replaceItem(String old, String replace) {
      // The selection is tracked by text rather than index, because removing, appending and
      // sorting shift positions; if the old row was selected, the new one takes over.
      String selected = this.getSelectedItem();
      // Only the first equal string is removed; in an unsorted list the replacement goes to the
      // end.
      this.entryList.remove(old);
      this.entryList.add(replace);
      if (this.sortEntries) {
         this.entryList.sort(String.CASE_INSENSITIVE_ORDER);
      }

      if (old.equals(selected)) {
         selected = replace;
      }

      // indexOf gives -1 when the selected text is gone, which clears the selection.
      this.selectedIndex = this.entryList.indexOf(selected);
      this.setBounds(this.listWidth, this.listHeight);
   }

   @Override
   public void selectItem(String name) {
      // An unknown name gives -1 and so clears the selection.
      this.selectedIndex = this.entryList.indexOf(name);
   }

   @Override
   public void clearItems() {
      // Also scrolls back to the top; checked items are kept.
      this.entryList = new ArrayList();
      this.selectedIndex = -1;
      this.scrollDragging = 0;
      this.setBounds(this.listWidth, this.listHeight);
   }

   @Override
   public List<String> getItems() {
      return this.entryList;
   }

   @Override
   public HashSet<String> getCheckedItems() {
      return this.checkedItems;
   }

   @Override
   public void setCheckedItems(HashSet<String> items) {
      this.checkedItems = items;
   }

   /** Back to the top with nothing hovered, the rows measured again (after the list's tab changes). */
   public void refresh() {
      this.scrollDragging = 0;
      this.hoverIndex = -1;
      this.setBounds(this.listWidth, this.listHeight);
   }

   // Stops the hovered entry from following the mouse.
   public ScrollableListGui hideBackground() {
      this.trackHover = false;
      return this;
   }

   @Override
   public ItemListScreen disableFocus() {
      return this.hideBackground();
   }
}
