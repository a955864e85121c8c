/*
 * Draws a scrollable list of text rows, each 20 pixels tall, inside a rectangle at baseX/baseY,
 * with a draggable scrollbar and, when showItems is set, an item icon beside each row. setItems,
 * setUnsortedItems, replaceItem and clearItems change the rows and then call setBounds, which
 * derives the content height, thumb height and maximum scroll that drawing and scrolling read.
 * Each drawScreen call updates hoveredIndex from the mouse through getEntryAt, draws the rows,
 * then applies scrollbar dragging and wheel input to scrollY. mouseClicked acts on the
 * hoveredIndex left by the last draw, either toggling the row in the checked set or selecting it,
 * and notifies a PlayerMenuScreen parent when there is one.
 */
package gui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemListScreen extends GuiScreen {
   /**
    * drawItems parses the text before the first colon of each row as a one-based number, so rows
    * need that prefix.
    */
   private List<String> items;
   public ArrayList<ItemStack> entries;
   public int id;
   public int baseX = 0;
   public int baseY = 0;
   private int listWidth;
   private int listHeight;
   /**
    * -1 means no selection; getSelectedItem also treats an index past the end of items as none.
    */
   public int selectedIndex;
   private HashSet<String> checkedItems;
   /**
    * Rewritten on every drawScreen while focused; mouseClicked relies on the value from the last
    * draw, not on the click position.
    */
   public int hoveredIndex;
   private int contentHeight;
   /**
    * Pixel offset of the content, kept within 0 to maxScroll by the drag and wheel handling.
    */
   private int scrollY;
   private int maxScroll;
   private int thumbHeight;
   private boolean scrollDragging;
   private boolean multiSelect = false;
   private PlayerMenuScreen parentScreen;
   private boolean sortItems = true;
   public boolean visible = true;
   private boolean focused = true;
   private boolean showItems;
   /**
    * The scroll value seen by the previous alignToRow call; it decides which way rows snap.
    */
   private int lastScrollY = 0;
   public ResourceLocation scrollBarIcon = null;

   /**
    * Starts as a 176 by 159 list with nothing selected and showItems false; the parent is kept
    * only when it is a PlayerMenuScreen, so clicks are forwarded only then.
    */
   public ItemListScreen(GuiScreen parent, int id) {
      this.width = 176;
      this.height = 166;
      this.listWidth = 176;
      this.listHeight = 159;
      this.selectedIndex = -1;
      this.hoveredIndex = -1;
      this.checkedItems = new HashSet<>();
      this.contentHeight = 0;
      this.scrollY = 0;
      this.thumbHeight = 0;
      this.scrollDragging = false;
      if (parent instanceof PlayerMenuScreen) {
         this.parentScreen = (PlayerMenuScreen)parent;
      }

      this.items = new ArrayList<>();
      this.id = id;
      this.mc = Minecraft.getMinecraft();
      this.fontRendererObj = this.mc.fontRenderer;
   }

   /**
    * Same defaults as the other constructor, plus the showItems flag that turns on item icons.
    */
   public ItemListScreen(GuiScreen parent, int id, boolean showItems) {
      this.width = 176;
      this.height = 166;
      this.listWidth = 176;
      this.listHeight = 159;
      this.selectedIndex = -1;
      this.hoveredIndex = -1;
      this.checkedItems = new HashSet<>();
      this.contentHeight = 0;
      this.scrollY = 0;
      this.thumbHeight = 0;
      this.scrollDragging = false;
      if (parent instanceof PlayerMenuScreen) {
         this.parentScreen = (PlayerMenuScreen)parent;
      }

      this.items = new ArrayList<>();
      this.id = id;
      this.mc = Minecraft.getMinecraft();
      this.fontRendererObj = this.mc.fontRenderer;
      this.showItems = showItems;
   }

   /**
    * Must run after every change to items, because contentHeight, thumbHeight and maxScroll all
    * follow from the row count; the scroll track is listHeight - 8, leaving 4 pixels of padding at
    * each end.
    */
   public void setBounds(int listWidth, int listHeight) {
      this.listHeight = listHeight;
      this.listWidth = listWidth;
      this.contentHeight = 20 * this.items.size();
      if (this.contentHeight > 0) {
         // Thumb is the track scaled by the visible fraction: with listHeight 159 and 10 rows,
         // content 200 and track 151 give 151 * 151 / 200, so thumbHeight 114.
         double visibleFraction = (double)(this.listHeight - 8) / (double)this.contentHeight;
         this.thumbHeight = (int)(visibleFraction * (double)(this.listHeight - 8));
      } else {
         // A huge thumb makes the thumbHeight < listHeight - 8 checks in drawScreen hide the
         // scrollbar and skip scroll input; the same happens whenever the rows fit, since the
         // fraction is then at least 1.
         this.thumbHeight = Integer.MAX_VALUE;
      }

      // Content height minus track, e.g. 200 - 151 = 49; scroll handling only runs while the
      // scrollbar is shown, so the negative values from short lists are not used there.
      this.maxScroll = this.contentHeight - (this.listHeight - 8) - 1 + 1;
   }

   public void drawScreen(int mouseX, int mouseY, float partialTicks, int wheelDelta) {
      if (this.visible) {
         this.drawGradientRect(this.baseX, this.baseY, this.listWidth + this.baseX, this.listHeight + this.baseY, -1069071549, -801622988);
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         this.mc.getTextureManager().bindTexture(Icons.BACKGROUND);
         // The scrollbar appears only when the thumb is shorter than the track, i.e. the rows do
         // not all fit.
         if (this.thumbHeight < this.listHeight - 8) {
            this.drawScrollbar();
         }

         GL11.glPushMatrix();
         GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
         GL11.glPopMatrix();
         GL11.glPushMatrix();
         // Rows are drawn relative to baseX/baseY; getEntryAt subtracts the same offset from the
         // mouse.
         GL11.glTranslatef((float)this.baseX, (float)this.baseY, 0.0F);
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         if (this.focused) {
            this.hoveredIndex = this.getEntryAt(mouseX, mouseY);
         }

         this.drawItems();
         GL11.glPopMatrix();
         if (this.thumbHeight < this.listHeight - 8) {
            int localX = mouseX - this.baseX;
            int localY = mouseY - this.baseY;
            if (Mouse.isButtonDown(0)) {
               // Dragging starts only when the left button is down over the thin column at
               // listWidth - 11 to listWidth - 7, then continues wherever the mouse goes until the
               // button is released.
               if (localX >= this.listWidth - 11 && localX < this.listWidth - 6 && localY >= 4 && localY < this.listHeight) {
                  this.scrollDragging = true;
               }
            } else {
               this.scrollDragging = false;
            }

            if (this.scrollDragging) {
               // Maps mouse height to a scroll offset: with listHeight 159, content 200 and thumb
               // 114, localY 130 gives 90 * 200 / 119 = 151, minus 114 is 37.
               this.scrollY = (localY - 40) * this.contentHeight / (this.listHeight - 40) - this.thumbHeight;
               if (this.scrollY < 0) {
                  this.scrollY = 0;
               }

               if (this.scrollY > this.maxScroll) {
                  this.scrollY = this.maxScroll;
               }
            }

            if (wheelDelta != 0) {
               // Loads the scroll texture on the first wheel input, and again whenever the texture
               // manager reports it unbound.
               if (this.scrollBarIcon == null) {
                  this.scrollBarIcon = Textures.load("scroll");
               } else if (this.scrollBarIcon != null && !this.mc.getTextureManager().isBound(this.scrollBarIcon)) {
                  this.scrollBarIcon = Textures.load("scroll");
               }

               // Any wheel movement scrolls exactly one row, 20 pixels, whatever its size;
               // positive moves up.
               this.scrollY += wheelDelta > 0 ? -20 : 20;
               if (this.scrollY > this.maxScroll) {
                  this.scrollY = this.maxScroll;
               }

               if (this.scrollY < 0) {
                  this.scrollY = 0;
               }
            }
         }

      }
   }

   /**
    * x and y are already list-local; a row spans 21 pixels (rowY - 1 to rowY + 19), so neighbours
    * share one pixel and getEntryAt picks the lower index; with scrollY 0, index 2 covers y 43 to
    * 63.
    */
   public boolean isHovered(int x, int y, int index) {
      int rowX = 4;
      int rowY = 20 * index + 4 - this.scrollY;
      return x >= rowX - 1 && x < rowX + this.listWidth - 11 && y >= rowY - 1 && y < rowY + 20;
   }

   /**
    * Each row passes lastScrollY and scrollY to alignToRow and then stores scrollY, so only the
    * first row of a frame compares against the previous frame; rows use the snapped value while
    * the scrollbar uses raw scrollY.
    */
   protected void drawItems() {
      for(int index = 0; index < this.items.size(); ++index) {
         int textX = 4;
         int alignedScroll = this.alignToRow(this.lastScrollY, this.scrollY);
         this.lastScrollY = this.scrollY;
         int rowY = 20 * index + 4 - alignedScroll;
         // Only rows lying wholly inside the padded area are drawn; partly visible rows are
         // skipped.
         if (rowY >= 4 && rowY + 12 < this.listHeight) {
            int extraWidth = this.thumbHeight < this.listHeight - 8 ? 0 : 10;
            String text = TextFormatter.format(this.items.get(index));
            String shownText = "";
            // Text may fill 80% of the width: listWidth 176 without a scrollbar gives (176 + 10 -
            // 8) * 0.8 = 142.4 pixels.
            float maxTextWidth = (float)(this.listWidth + extraWidth - 8) * 0.8F;
            if (this.fontRendererObj.getStringWidth(text) > maxTextWidth) {
               // Keeps adding characters until the prefix is wider than the limit, so the kept
               // text includes the character that crosses it, then adds "..." when anything was
               // cut.
               for(int i = 0; i < text.length(); ++i) {
                  shownText = shownText + text.charAt(i);
                  if (this.fontRendererObj.getStringWidth(shownText) > maxTextWidth) {
                     break;
                  }
               }

               if (text.length() > shownText.length()) {
                  shownText = shownText + "...";
               }
            } else {
               shownText = text;
            }

            GL11.glDisable(GL11.GL_ALPHA_TEST);
            // Hover is highlighted at alpha 0.8 outside selection mode, the selection at 0.8
            // inside it, every other row at 0.5.
            if (index == this.hoveredIndex && !ListSettings.selectionMode) {
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
               this.drawHighlight(false, 41, 229 - rowY - rowY);
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
               if (ItemRegistry.get(Integer.parseInt(text.split(":")[0]) - 1) != null && !ListSettings.selectionMode) {
               }
            } else if (index == this.selectedIndex && ListSettings.selectionMode) {
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
               this.drawHighlight(false, 41, 229 - rowY - rowY);
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            } else {
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
               this.drawHighlight(false, 41, 229 - rowY - rowY);
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            }

            // Centres the text vertically in the 20-pixel row.
            this.fontRendererObj.drawString(shownText, textX, rowY + (20 - this.fontRendererObj.FONT_HEIGHT) / 2, 0xFFFFFF);
            if (this.showItems) {
               // A row whose prefix is 3 maps to index 2; a non-numeric prefix throws
               // NumberFormatException.
               int itemIndex = Integer.parseInt(text.split(":")[0]) - 1;
               // A non-empty entries list takes precedence over ItemRegistry.
               if (this.entries != null && !this.entries.isEmpty()) {
                  ItemStack stack = this.entries.get(itemIndex);
                  if (stack != null) {
                     ItemRenderer.drawItemStack(stack, this.listWidth - 60, rowY + 2, String.valueOf(stack.stackSize), false);
                  }
               } else {
                  ItemStack stack = ItemRegistry.get(itemIndex);
                  if (stack != null) {
                     ItemRenderer.drawItemStack(stack, this.listWidth - 60, rowY + 2, String.valueOf(stack.stackSize), false);
                  }
               }
            }
         }
      }

   }

   // Rounds the scroll position to a row boundary, down when scrolling up and up when scrolling down.
   private int alignToRow(int previous, int current) {
      if (previous > current) {
         int aligned = current;
         while(aligned % 20 != 0) {
            --aligned;
            if (aligned % 20 == 0) {
               break;
            }
         }

         return aligned;
      }

      int aligned = current;
      while(aligned % 20 != 0) {
         ++aligned;
         if (aligned % 20 == 0) {
            break;
         }
      }

      return aligned;
   }

   /**
    * Null both with no selection and when the index has run past a shrunken list.
    */
   public String getSelectedItem() {
      return this.selectedIndex != -1 && this.selectedIndex < this.items.size() ? this.items.get(this.selectedIndex) : null;
   }

   /** The selected line, or "" when none is (fgm/LootMenuScreen's context menu title). */
   public String getTitle() {
      String selected = this.getSelectedItem();
      return selected == null ? "" : selected;
   }

   /**
    * Converts to list-local coordinates, excludes the 4-pixel padding, and returns the first row
    * that isHovered accepts, or -1.
    */
   public int getEntryAt(int mouseX, int mouseY) {
      int x = mouseX - this.baseX;
      int y = mouseY - this.baseY;
      if (x >= 4 && x < this.listWidth - 4 && y >= 4 && y < this.listHeight) {
         for(int index = 0; index < this.items.size(); ++index) {
            if (this.isHovered(x, y, index)) {
               return index;
            }
         }
      }

      return -1;
   }

   @Override
   public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
      if (this.hoveredIndex >= 0) {
         if (this.multiSelect) {
            // Checked rows are tracked by string, so equal strings toggle together.
            if (this.checkedItems.contains(this.items.get(this.hoveredIndex))) {
               this.checkedItems.remove(this.items.get(this.hoveredIndex));
            } else {
               this.checkedItems.add(this.items.get(this.hoveredIndex));
            }
         } else {
            this.selectedIndex = this.hoveredIndex;
            // Clearing hoveredIndex means another click before the next draw does nothing.
            this.hoveredIndex = -1;
         }

         if (this.parentScreen != null) {
            this.parentScreen.onClick(mouseX, mouseY, mouseButton, this);
         }

      }
   }

   private void drawScrollbar() {
      int x = this.baseX + this.listWidth - 9;
      // Thumb top is the scroll fraction of the track plus 4 padding: scrollY 49 of content 200 on
      // track 151 gives 36, so baseY + 40.
      int thumbTop = this.baseY + (int)((double)this.scrollY / (double)this.contentHeight * (double)(this.listHeight - 8)) + 4;
      int y = thumbTop;
      // The thumb is built one pixel row at a time: a top slice, middle slices until one pixel
      // before thumbHeight ends, then a bottom slice, each with its own texture offset (9, 10,
      // 11).
      this.drawTexturedModalRect(x, y, this.listWidth, 9.0F, 5.0F, 1.0F);
      ++y;

      while(y < thumbTop + this.thumbHeight - 1) {
         this.drawTexturedModalRect(x, y, this.listWidth, 10.0F, 5.0F, 1.0F);
         ++y;
      }

      this.drawTexturedModalRect(x, y, this.listWidth, 11.0F, 5.0F, 1.0F);
   }

   private void drawHighlight(boolean small, int offsetX, int offsetY) {
      float aspect = Minecraft.getMinecraft().displayWidth / Minecraft.getMinecraft().displayHeight;
      float scale;
      if (aspect < 2.0F) {
         scale = aspect;
      } else {
         scale = aspect / (aspect * 1.0F);
      }

      // The small variant draws 140 by 16; drawItems always asks for the 300 by 20 one.
      if (small) {
         Drawer.drawScaled(140.0F, 16.0F, scale, (int)((float)this.width - (float)offsetX * scale), this.height - (int)((float)offsetY * scale), Icons.highlightTexture);
      } else {
         Drawer.drawScaled(300.0F, 20.0F, scale, (int)((float)this.width - (float)offsetX * scale), this.height - (int)((float)offsetY * scale), Icons.highlightTexture);
      }

   }

   public boolean hasSelection() {
      return this.selectedIndex >= 0;
   }

   /**
    * Sorts the caller's list in place and keeps that same list, so it must be mutable; sortItems
    * makes replaceItem keep it sorted. selectedIndex is left as it was.
    */
   public void setItems(List<String> items) {
      this.sortItems = true;
      items.sort(String.CASE_INSENSITIVE_ORDER);
      this.items = items;
      this.setBounds(this.listWidth, this.listHeight);
   }

   /**
    * Keeps the caller's order; replaceItem will then append new rows at the end.
    */
   public void setUnsortedItems(List<String> items) {
      this.sortItems = false;
      this.items = items;
      this.setBounds(this.listWidth, this.listHeight);
   }

   /**
    * The selection follows by string: replacing the selected "b" with "z" re-selects "z" at its
    * new index; only the first equal row is removed, and newItem is added even if oldItem was
    * absent.
    */
   public void replaceItem(String oldItem, String newItem) {
      String selected = this.getSelectedItem();
      this.items.remove(oldItem);
      this.items.add(newItem);
      if (this.sortItems) {
         this.items.sort(String.CASE_INSENSITIVE_ORDER);
      }

      if (oldItem.equals(selected)) {
         selected = newItem;
      }

      this.selectedIndex = this.items.indexOf(selected);
      this.setBounds(this.listWidth, this.listHeight);
   }

   public void selectItem(String item) {
      // An absent item yields -1, clearing the selection.
      this.selectedIndex = this.items.indexOf(item);
   }

   public void clearItems() {
      // Resets scroll and selection but leaves checkedItems untouched.
      this.items = new ArrayList<>();
      this.selectedIndex = -1;
      this.scrollY = 0;
      this.setBounds(this.listWidth, this.listHeight);
   }

   public List<String> getItems() {
      // Returns the live list; outside changes take effect without setBounds updating the scroll
      // sizes.
      return this.items;
   }

   public HashSet<String> getCheckedItems() {
      return this.checkedItems;
   }

   public void setCheckedItems(HashSet<String> checkedItems) {
      this.checkedItems = checkedItems;
   }

   public ItemListScreen disableFocus() {
      // Stops drawScreen from updating hoveredIndex, so clicks act on whatever hover value
      // remains; returns this for chaining.
      this.focused = false;
      return this;
   }
}
