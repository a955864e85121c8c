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
   private List<String> items;
   public ArrayList<ItemStack> entries;
   public int buttonId;
   public int baseX = 0;
   public int baseY = 0;
   private int listWidth;
   private int listHeight;
   public int selectedIndex;
   private HashSet<String> checkedItems;
   public int hoveredIndex;
   private int contentHeight;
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
   private int lastScrollY = 0;
   public ResourceLocation scrollBarIcon = null;

   public ItemListScreen(GuiScreen var1, int var2) {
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
      if (var1 instanceof PlayerMenuScreen) {
         this.parentScreen = (PlayerMenuScreen)var1;
      }

      this.items = new ArrayList<>();
      this.buttonId = var2;
      this.mc = Minecraft.getMinecraft();
      this.fontRendererObj = this.mc.fontRenderer;
   }

   public ItemListScreen(GuiScreen var1, int var2, boolean var3) {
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
      if (var1 instanceof PlayerMenuScreen) {
         this.parentScreen = (PlayerMenuScreen)var1;
      }

      this.items = new ArrayList<>();
      this.buttonId = var2;
      this.mc = Minecraft.getMinecraft();
      this.fontRendererObj = this.mc.fontRenderer;
      this.showItems = var3;
   }

   public void setBounds(int var1, int var2) {
      this.listHeight = var2;
      this.listWidth = var1;
      this.contentHeight = 20 * this.items.size();
      if (this.contentHeight > 0) {
         // Thumb length is the visible fraction of the viewport. Ten rows: 151 / 200 = 0.755, and
         // 0.755 * 151 gives a 114 px thumb.
         double var3 = (double)(this.listHeight - 8) / (double)this.contentHeight;
         this.thumbHeight = (int)(var3 * (double)(this.listHeight - 8));
      } else {
         // An empty list gets a thumb longer than any viewport, so the scrollbar is neither drawn
         // nor draggable.
         this.thumbHeight = Integer.MAX_VALUE;
      }

      // Hidden overflow in pixels. Ten rows in a 159-high list: 200 - 151 = 49. It goes negative
      // when the rows fit, but the scrollbar and its clamping only run when they do not.
      this.maxScroll = this.contentHeight - (this.listHeight - 8) - 1 + 1;
   }

   public void drawScreen(int var1, int var2, float var3, int var4) {
      if (this.visible) {
         int var5 = this.baseX;
         int var6 = this.baseY;
         int var7 = this.listWidth + this.baseX;
         int var8 = this.listHeight + this.baseY;
         this.drawGradientRect(var5, var6, var7, var8, -1069071549, -801622988);
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         this.mc.getTextureManager().bindTexture(Icons.BACKGROUND);
         if (this.thumbHeight < this.listHeight - 8) {
            this.drawScrollbar();
         }

         GL11.glPushMatrix();
         GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
         GL11.glPopMatrix();
         GL11.glPushMatrix();
         // Rows are drawn in list-local coordinates. getEntryAt subtracts the same base offsets.
         GL11.glTranslatef((float)this.baseX, (float)this.baseY, 0.0F);
         GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
         if (this.focused) {
            // Only a focused list tracks hover. After disableFocus, hoveredIndex stays -1, so
            // clicks do nothing.
            this.hoveredIndex = this.getEntryAt(var1, var2);
         }

         this.drawItems();
         GL11.glPopMatrix();
         if (this.thumbHeight < this.listHeight - 8) {
            int var9 = var1 - this.baseX;
            int var10 = var2 - this.baseY;
            if (Mouse.isButtonDown(0)) {
               // Dragging starts only on a press inside the narrow scrollbar column.
               if (var9 >= this.listWidth - 11 && var9 < this.listWidth - 6 && var10 >= 4 && var10 < this.listHeight) {
                  this.scrollDragging = true;
               }
            } else {
               this.scrollDragging = false;
            }

            if (this.scrollDragging) {
               // Maps the pointer to a scroll offset while the button stays held, even after it
               // leaves the bar column. The result is clamped below, so a drag past either end
               // pins the list at top or bottom.
               this.scrollY = (var10 - 40) * this.contentHeight / (this.listHeight - 40) - this.thumbHeight;
               if (this.scrollY < 0) {
                  this.scrollY = 0;
               }

               if (this.scrollY > this.maxScroll) {
                  this.scrollY = this.maxScroll;
               }
            }

            if (var4 != 0) {
               if (this.scrollBarIcon == null) {
                  this.scrollBarIcon = Textures.load("scroll");
               } else if (this.scrollBarIcon != null && !this.mc.getTextureManager().isBound(this.scrollBarIcon)) {
                  this.scrollBarIcon = Textures.load("scroll");
               }

               // Each wheel notch moves one 20 px row. A positive delta scrolls up.
               this.scrollY += var4 > 0 ? -20 : 20;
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

   public boolean isHovered(int var1, int var2, int var3) {
      int var4 = 4;
      // Hit box for a row. It starts 1 px above and left of the drawn row and follows the raw
      // scroll offset.
      int var5 = 20 * var3 + 4 - this.scrollY;
      return var1 >= var4 - 1 && var1 < var4 + this.listWidth - 11 && var2 >= var5 - 1 && var2 < var5 + 20;
   }

   protected void drawItems() {
      for(int var1 = 0; var1 < this.items.size(); ++var1) {
         int var2 = 4;
         // Rows snap to multiples of 20. The direction comes from comparing against lastScrollY,
         // which is overwritten on every pass of this loop.
         int var3 = this.alignToRow(this.lastScrollY, this.scrollY);
         this.lastScrollY = this.scrollY;
         int var4 = 20 * var1 + 4 - var3;
         // Only rows that fit wholly inside the viewport are drawn. Partly visible rows are
         // skipped, not clipped.
         if (var4 >= 4 && var4 + 12 < this.listHeight) {
            // Without a scrollbar the text may use the 10 px the bar would take.
            int var5 = this.thumbHeight < this.listHeight - 8 ? 0 : 10;
            String var6 = TextFormatter.format(this.items.get(var1));
            String var7 = "";
            // Text budget is 80% of the row. With a scrollbar at width 176: (176 - 8) * 0.8 =
            // 134.4 px.
            float var8 = (float)(this.listWidth + var5 - 8) * 0.8F;
            if (this.fontRendererObj.getStringWidth(var6) > var8) {
               for(int var9 = 0; var9 < var6.length(); ++var9) {
                  var7 = var7 + var6.charAt(var9);
                  if (this.fontRendererObj.getStringWidth(var7) > var8) {
                     break;
                  }
               }

               if (var6.length() > var7.length()) {
                  var7 = var7 + "...";
               }
            } else {
               var7 = var6;
            }

            GL11.glDisable(GL11.GL_ALPHA_TEST);
            if (var1 == this.hoveredIndex && !ListSettings.selectionMode) {
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
               this.drawHighlight(false, 41, 229 - var4 - var4);
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
               // The text before the first ':' must parse as a 1-based integer, or hovering this
               // row throws NumberFormatException.
               if (ItemRegistry.get(Integer.parseInt(var6.split(":")[0]) - 1) != null && !ListSettings.selectionMode) {
               }
            } else if (var1 == this.selectedIndex && ListSettings.selectionMode) {
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
               this.drawHighlight(false, 41, 229 - var4 - var4);
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            } else {
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
               this.drawHighlight(false, 41, 229 - var4 - var4);
               GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            }

            this.fontRendererObj.drawString(var7, var2, var4 + (20 - this.fontRendererObj.FONT_HEIGHT) / 2, 0xFFFFFF);
            if (this.showItems) {
               // Same 1-based prefix rule. The result also indexes entries, so entries must hold
               // at least that many elements.
               int var14 = Integer.parseInt(var6.split(":")[0]) - 1;
               if (this.entries != null && !this.entries.isEmpty()) {
                  ItemStack var15 = (ItemStack)this.entries.get(var14);
                  if (var15 != null) {
                     ItemRenderer.drawItemStack(var15, this.listWidth - 60, var4 + 2, String.valueOf(var15.stackSize), false);
                  }
               } else {
                  ItemStack var16 = ItemRegistry.get(var14);
                  if (var16 != null) {
                     ItemRenderer.drawItemStack(var16, this.listWidth - 60, var4 + 2, String.valueOf(var16.stackSize), false);
                  }
               }
            }
         }
      }

   }

   // Rounds the scroll position to a row boundary, down when scrolling up and up when scrolling down.
   private int alignToRow(int var1, int var2) {
      // Scrolling up rounds down, otherwise it rounds up. From 60 to 47 gives 40, from 30 to 47
      // gives 60. An unchanged offset already on a boundary is returned as is.
      if (var1 > var2) {
         int var4 = var2;
         while(var4 % 20 != 0) {
            --var4;
            if (var4 % 20 == 0) {
               break;
            }
         }

         return var4;
      }

      int var3 = var2;
      while(var3 % 20 != 0) {
         ++var3;
         if (var3 % 20 == 0) {
            break;
         }
      }

      return var3;
   }

   public String getSelectedItem() {
      // Bounds-checked because the item list can be replaced by a shorter one without resetting
      // the selection.
      return this.selectedIndex != -1 && this.selectedIndex < this.items.size() ? (String)this.items.get(this.selectedIndex) : null;
   }

   /** The selected line, or "" when none is (fgm/LootMenuScreen's context menu title). */
   public String getTitle() {
      String selected = this.getSelectedItem();
      return selected == null ? "" : selected;
   }

   public int getEntryAt(int var1, int var2) {
      int var3 = var1 - this.baseX;
      int var4 = var2 - this.baseY;
      if (var3 >= 4 && var3 < this.listWidth - 4 && var4 >= 4 && var4 < this.listHeight) {
         for(int var5 = 0; var5 < this.items.size(); ++var5) {
            if (this.isHovered(var3, var4, var5)) {
               return var5;
            }
         }
      }

      return -1;
   }

   @Override
   public void mouseClicked(int var1, int var2, int var3) {
      if (this.hoveredIndex >= 0) {
         // In multi-select mode a click toggles the row's text in checkedItems and leaves
         // selectedIndex alone.
         if (this.multiSelect) {
            if (this.checkedItems.contains(this.items.get(this.hoveredIndex))) {
               this.checkedItems.remove(this.items.get(this.hoveredIndex));
            } else {
               this.checkedItems.add((String)this.items.get(this.hoveredIndex));
            }
         } else {
            this.selectedIndex = this.hoveredIndex;
            this.hoveredIndex = -1;
         }

         // The parent is notified in both modes, but only when the click landed on a row.
         if (this.parentScreen != null) {
            this.parentScreen.onClick(var1, var2, var3, this);
         }

      }
   }

   private void drawScrollbar() {
      int var1 = this.baseX + this.listWidth - 9;
      // Thumb top follows the scroll fraction. Offset 49 of 200 gives 49 / 200 * 151 = 36, plus
      // the 4 px inset.
      int var2 = this.baseY + (int)((double)this.scrollY / (double)this.contentHeight * (double)(this.listHeight - 8)) + 4;
      int var3 = var2;
      // The thumb is drawn one pixel row at a time: a top cap, a repeated middle row and a bottom
      // cap.
      this.drawTexturedModalRect(var1, var3, this.listWidth, 9.0F, 5.0F, 1.0F);
      ++var3;

      while(var3 < var2 + this.thumbHeight - 1) {
         this.drawTexturedModalRect(var1, var3, this.listWidth, 10.0F, 5.0F, 1.0F);
         ++var3;
      }

      this.drawTexturedModalRect(var1, var3, this.listWidth, 11.0F, 5.0F, 1.0F);
   }

   private void drawHighlight(boolean var1, int var2, int var3) {
      float var4 = Minecraft.getMinecraft().displayWidth / Minecraft.getMinecraft().displayHeight;
      float var5;
      if (var4 < 2.0F) {
         var5 = var4;
      } else {
         var5 = var4 / (var4 * 1.0F);
      }

      if (var1) {
         Drawer.drawScaled(140.0F, 16.0F, var5, (int)((float)this.width - (float)var2 * var5), this.height - (int)((float)var3 * var5), Icons.highlightTexture);
      } else {
         Drawer.drawScaled(300.0F, 20.0F, var5, (int)((float)this.width - (float)var2 * var5), this.height - (int)((float)var3 * var5), Icons.highlightTexture);
      }

   }

   public boolean hasSelection() {
      return this.selectedIndex >= 0;
   }

   public void setItems(List<String> var1) {
      this.sortItems = true;
      // Sorts the caller's list in place and keeps that same list. Later edits go through to it.
      var1.sort(String.CASE_INSENSITIVE_ORDER);
      this.items = var1;
      this.setBounds(this.listWidth, this.listHeight);
   }

   public void setUnsortedItems(List<String> var1) {
      this.sortItems = false;
      this.items = var1;
      this.setBounds(this.listWidth, this.listHeight);
   }

   public void replaceItem(String var1, String var2) {
      String var3 = this.getSelectedItem();
      // The selection is tracked by value. If the replaced text was selected, the new text becomes
      // selected. A selection that no longer exists becomes -1.
      this.items.remove(var1);
      // With sorting off, the new text is appended at the end rather than taking the old position.
      this.items.add(var2);
      if (this.sortItems) {
         this.items.sort(String.CASE_INSENSITIVE_ORDER);
      }

      if (var1.equals(var3)) {
         var3 = var2;
      }

      this.selectedIndex = this.items.indexOf(var3);
      this.setBounds(this.listWidth, this.listHeight);
   }

   public void selectItem(String var1) {
      this.selectedIndex = this.items.indexOf(var1);
   }

   public void clearItems() {
      this.items = new ArrayList<>();
      this.selectedIndex = -1;
      // Only clearing resets scroll. setItems keeps the current offset.
      this.scrollY = 0;
      this.setBounds(this.listWidth, this.listHeight);
   }

   public List<String> getItems() {
      return this.items;
   }

   public HashSet<String> getCheckedItems() {
      return this.checkedItems;
   }

   public void setCheckedItems(HashSet<String> var1) {
      this.checkedItems = var1;
   }

   public ItemListScreen disableFocus() {
      this.focused = false;
      return this;
   }
}
