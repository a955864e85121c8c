/*
 * Draws a vertically scrolling list of strings, one 20-pixel row each, over a gradient background,
 * with an optional scroll bar and optional item icons per row. setBounds works out the content
 * height, handle size and scroll limit, and each item-changing method calls it again. drawScreen
 * must run before mouseClicked, because it records the hovered row that a click then selects or
 * toggles. drawItems snaps the scroll offset to whole rows when drawing, while drawScreen moves
 * the offset by dragging the handle or by the wheel. Clicks are passed to the parent screen when
 * that parent is a PlayerMenuScreen.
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

public class ScrollableListGui2 extends ItemListScreen
{
    public static ResourceLocation MISC_TEXTURE = new ResourceLocation("customnpcs", "textures/gui/misc.png");
    public static ResourceLocation SCROLL_TEXTURE = new ResourceLocation("customnpcs", "textures/gui/scroll.png");
    public static ResourceLocation ACTIVE_SLOT_TEXTURE = new ResourceLocation("starwars", "textures/gui/playermenu/activeSlot.png");
    public static ResourceLocation INACTIVE_SLOT_TEXTURE = new ResourceLocation("starwars", "textures/gui/playermenu/inactiveSlot.png");

    private List<String> items;
    public ArrayList<ListEntry> entries;
    public int listId;
    public int listX;
    public int listY;
    private int listWidth;
    private int listHeight;
    public int selectedIndex;
    private int hoveredIndex;
    /**
     * Membership is by string, so equal strings in the list are checked or unchecked together.
     */
    private HashSet<String> checkedItems;
    private int contentHeight;
    /**
     * Scroll position in pixels, from 0 to maxScroll.
     */
    private int scrollOffset;
    /**
     * Negative when the items fit in the visible area.
     */
    private int maxScroll;
    private int scrollBarHeight;
    private boolean scrollDragging;
    private boolean multiSelect;
    private PlayerMenuScreen parentContainer;
    private boolean sortItems;
    public boolean drawBackground;
    private boolean hoverEnabled;
    private boolean showEntries;
    /**
     * The scrollOffset seen on the previous drawItems call; it picks the snapping direction.
     */
    private int savedScroll;

    /**
     * Starts with a 176x166 screen and a 159-pixel-high list, no selection and showEntries left
     * false.
     */
    public ScrollableListGui2(GuiScreen parent, int id)
    {
        super(parent, id);
        this.listX = 0;
        this.listY = 0;
        this.multiSelect = false;
        this.sortItems = true;
        this.drawBackground = true;
        this.hoverEnabled = true;
        this.savedScroll = 0;
        this.width = 176;
        this.height = 166;
        this.listWidth = 176;
        this.listHeight = 159;
        this.selectedIndex = -1;
        this.hoveredIndex = -1;
        this.checkedItems = new HashSet<>();
        this.contentHeight = 0;
        this.scrollOffset = 0;
        this.scrollBarHeight = 0;
        this.scrollDragging = false;
        if (parent instanceof PlayerMenuScreen)
            this.parentContainer = (PlayerMenuScreen) parent;
        this.items = new ArrayList<>();
        this.listId = id;
        this.mc = Minecraft.getMinecraft();
        this.fontRendererObj = this.mc.fontRenderer;
    }

    /**
     * Same setup as the other constructor, but showEntries turns on the item icon and entry-number
     * lookup in drawItems.
     */
    public ScrollableListGui2(GuiScreen parent, int id, boolean showEntries)
    {
        super(parent, id);
        this.listX = 0;
        this.listY = 0;
        this.multiSelect = false;
        this.sortItems = true;
        this.drawBackground = true;
        this.hoverEnabled = true;
        this.savedScroll = 0;
        this.width = 176;
        this.height = 166;
        this.listWidth = 176;
        this.listHeight = 159;
        this.selectedIndex = -1;
        this.hoveredIndex = -1;
        this.checkedItems = new HashSet<>();
        this.contentHeight = 0;
        this.scrollOffset = 0;
        this.scrollBarHeight = 0;
        this.scrollDragging = false;
        if (parent instanceof PlayerMenuScreen)
            this.parentContainer = (PlayerMenuScreen) parent;
        this.items = new ArrayList<>();
        this.listId = id;
        this.mc = Minecraft.getMinecraft();
        this.fontRendererObj = this.mc.fontRenderer;
        this.showEntries = showEntries;
    }

    /**
     * The handle height is the visible share of the content times the track length. For example,
     * 20 items in a 159-high list give content 400, track 151, handle (151/400)*151 = 57 and
     * maxScroll 400-151-1 = 248. With no items the handle height is Integer.MAX_VALUE, so no
     * scroll bar is drawn.
     */
    @Override
    public void setBounds(int newWidth, int newHeight) {
        this.listWidth = newWidth;
        this.listHeight = newHeight;
        this.contentHeight = 20 * items.size();
        if (this.contentHeight > 0) {
            this.scrollBarHeight = (int)(((double)(this.listHeight - 8) / this.contentHeight) * (this.listHeight - 8));
        }
        else
            this.scrollBarHeight = Integer.MAX_VALUE;
        this.maxScroll = this.contentHeight - (this.listHeight - 8) - 1;
        // Keeps the offset in range after the list shrinks, and never lets it go below 0.
        if (this.scrollOffset > this.maxScroll)
            this.scrollOffset = Math.max(0, this.maxScroll);
    }

    /**
     * scrollInput is not used. containerScale acts as the wheel: positive scrolls up 20 pixels,
     * negative scrolls down 20. When drawBackground is false, nothing is drawn, hover is not
     * updated and no scroll input is handled.
     */
    @Override
    public void drawScreen(int x, int y, float scrollInput, int containerScale)
    {
        if(!this.drawBackground)
            return;

        drawGradientRect(listX,listY,listWidth + listX,listHeight + listY+ 55,-1069071549,-801622988);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.getTextureManager().bindTexture(MISC_TEXTURE);
        // The bar only appears when the handle is shorter than the track, that is, when the
        // content is taller than the visible area.
        boolean drawScrollBar = scrollBarHeight < listHeight - 8;
        if (drawScrollBar)
            this.drawScrollHandle();

        GL11.glPushMatrix();
        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        GL11.glPopMatrix();
        
        GL11.glPushMatrix();
        
        // Items are drawn in list-relative coordinates from here on, while getEntryAt does the
        // same offset itself on the raw mouse position.
        GL11.glTranslatef((float)listX, (float)listY, 0.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (this.hoverEnabled)
            this.hoveredIndex = this.getEntryAt(x, y);
        this.drawItems();
        GL11.glPopMatrix();
        
        if (drawScrollBar) {
            int mouseX = x - this.listX;
            int mouseY = y - this.listY;
            // A drag only starts inside the handle column, x from listWidth-11 to listWidth-6, but
            // it goes on while the button stays held, even after the pointer leaves that column.
            if (Mouse.isButtonDown(0)) {
                if (mouseX >= this.listWidth - 11 && mouseX < this.listWidth - 6 && mouseY >= 4 && mouseY < this.listHeight) {
                    this.scrollDragging = true;
                }
            } else {
                this.scrollDragging = false;
            }
            if (this.scrollDragging) {
                // Centers the handle on the pointer. With handle 57, maxScroll 248 and mouseY 80:
                // (80-4-28)*248/(151-57) = 126.
                this.scrollOffset = (mouseY - 4 - this.scrollBarHeight / 2) * this.maxScroll / (this.listHeight - 8 - this.scrollBarHeight);
                if (this.scrollOffset < 0)
                    this.scrollOffset = 0;
                if (this.scrollOffset > this.maxScroll)
                    this.scrollOffset = this.maxScroll;
            }
            if (containerScale != 0) {
                this.scrollOffset += containerScale > 0 ? -20 : 20;
                if (this.scrollOffset > this.maxScroll)
                    this.scrollOffset = this.maxScroll;
                if (this.scrollOffset < 0)
                    this.scrollOffset = 0;
            }
        }
    }



    /**
     * Hit test in list coordinates. With no scroll, row 2 spans y 43 to 63 and x 3 to listWidth-8.
     */
    @Override
    public boolean isHovered(int x, int y, int index)
    {
        int minX = 4;
        int minY = 20 * index + 4 - this.scrollOffset;
        return x >= minX - 1 && x < minX + this.listWidth - 11 && y >= minY - 1 && y < minY + 20;
    }

    /**
     * The snapped offset is used only for drawing, and the raw offset is stored as savedScroll for
     * the next call. A row is drawn only if its top is at least 4 and its top plus 12 is below
     * listHeight.
     */
    @Override
    protected void drawItems()
    {
        int scrollOffset = this.getSnappedScrollOffset(this.savedScroll, this.scrollOffset);
        this.savedScroll = this.scrollOffset;
        for (int index = 0; index < this.items.size(); ++index)
        {
            int baseX = 4;
            int y = 20 * index + 4 - scrollOffset;            
            
            if (y >= 4 && y + 12 < this.listHeight) {
                
                // Allows 10 extra pixels of text width when no scroll bar takes up room. With
                // width 176 and a bar, the limit is (176+0-8)*0.8 = 134.4.
                int textWidth = this.scrollBarHeight < this.listHeight - 8 ? 0 : 10;
                String displayText = items.get(index);               
                // Formatting codes are stripped before measuring, so the drawn text has no colour
                // codes.
                displayText = EnumChatFormatting.getTextWithoutFormattingCodes(displayText);               
                String truncatedText = "";
                float maxTextWidth = (this.listWidth + textWidth - 8) * 0.8F;

                if (this.fontRendererObj.getStringWidth(displayText) > maxTextWidth) {
                    // Keeps the character that pushed the width past the limit, then adds "..."
                    // when anything was cut.
                    for (int charIndex = 0; charIndex < displayText.length(); ++charIndex) {
                        truncatedText += displayText.charAt(charIndex);
                        if (this.fontRendererObj.getStringWidth(truncatedText) > maxTextWidth)
                            break;
                    }
                    if (displayText.length() > truncatedText.length())
                        truncatedText = truncatedText + "...";
                } else {
                    truncatedText = displayText;
                }

                // Alpha testing is switched off while the frames are drawn with partial alpha.
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                // Hovered and selected rows get a frame at 0.8 alpha and other rows at 0.5. The
                // frame y, 229-2y, is computed from the row position.
                if (index == this.hoveredIndex) {
            		
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
                    drawFrame(false, 41, (229 - y)-y);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                } else if (index == this.selectedIndex) {
                	
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
                    drawFrame(false, 41, (229 - y)-y);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                } else {    		
                	
                	GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);                	
                	drawFrame(false, 41, (229 - y)-y);
                	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);                	
                }                 
                // Centers the text in the 20-pixel row. For a 9-pixel font that is y+5, after
                // integer division.
                this.fontRendererObj.drawString(truncatedText, baseX, y + (20 - this.fontRendererObj.FONT_HEIGHT) / 2, 0xFFFFFF);
               
                if (showEntries){   
                	
                    // the entry number is the text before the first ':', counted from 1
                    String s = displayText.split(":")[0];
                    // For a row like "3: name" this gives 3, which becomes index 2 in entries.
                    // Text before ':' that is not a number throws NumberFormatException, and a
                    // number outside entries throws IndexOutOfBoundsException.
                    int entryIndex = Integer.parseInt(s);
                    entryIndex--;

                    if(entries != null && !entries.isEmpty())
                    {
                        ListEntry entry = entries.get(entryIndex);
                        if(entry != null)
                        {
                            // The icon sits 60 pixels from the right edge and 2 below the row top,
                            // labelled with the entry id.
                            ItemRenderer.renderItem(entry, listWidth-60, y + 2, String.valueOf(entry.id), false);
                        }
                    }
                    
                }
            }
        }
    }

    // Moves the offset to a multiple of 20: downwards if the previous offset was larger, otherwise upwards.
    private int getSnappedScrollOffset(int previousScroll, int scrollOffset)
    {
        if (previousScroll > scrollOffset)
        {
            int i = scrollOffset;
            for (; i % 20 != 0; )
            {
                --i;
                if (i % 20 == 0)
                {
                    return i;
                }
            }
            return i;
        }
        else
        {
            int i = scrollOffset;
            for (; i % 20 != 0; )
            {
                ++i;
                if (i % 20 == 0)
                {
                    return i;
                }
            }
            return i;
        }
    }

    @Override
    public String getSelectedItem() {
        // Returns null when nothing is selected or when the index is out of range after the list
        // changed.
        return (this.selectedIndex != -1 && this.selectedIndex < this.items.size()) ? this.items.get(this.selectedIndex) : null;
    }

    @Override
    public int getEntryAt(int mouseX, int mouseY) {
        int relX = mouseX - this.listX;
        int relY = mouseY - this.listY;
        if (relX >= 4 && relX < this.listWidth - 4 && relY >= 4 && relY < this.listHeight) {
            for (int index = 0; index < this.items.size(); ++index) {
                if(isHovered(relX, relY, index)) {
                    return index;
                }
            }
        }
        return -1;
    }

    @Override
    public void mouseClicked(int x, int y, int button) {
        if (hoveredIndex < 0)
            return;
        if (this.multiSelect) {
            if (this.checkedItems.contains(this.items.get(hoveredIndex))) {
                this.checkedItems.remove(this.items.get(hoveredIndex));
            }
            else {
                this.checkedItems.add(this.items.get(hoveredIndex));
            }
        }
        else {
            // Hover is cleared so that the selected row is not drawn as hovered until the next
            // drawScreen updates it.
            this.selectedIndex = this.hoveredIndex;
            this.hoveredIndex = -1;
        }

        if (this.parentContainer != null) {
            this.parentContainer.onClick(x, y, button, this);
        }
    }


    /**
     * The handle top is proportional to scrollOffset over contentHeight. With 126/400 of a 151
     * track it is 47 pixels plus 4 below listY. A top piece is drawn, then one middle piece per
     * row up to the handle height, then a bottom piece.
     */
    private void drawScrollHandle() {
        int x = this.listX + this.listWidth - 9;
        int y = this.listY + (int) ((double)this.scrollOffset / this.contentHeight * (this.listHeight - 8)) + 4;
        int currentY = y;
        this.drawTexturedModalRect(x, currentY, this.listWidth, 9.0F, 5.0F, 1.0F);
        ++currentY;
        for (; currentY < y + this.scrollBarHeight - 1; ++currentY) {
            this.drawTexturedModalRect(x, currentY, this.listWidth, 10.0F, 5.0F, 1.0F);
        }
        this.drawTexturedModalRect(x, currentY, this.listWidth, 11.0F, 5.0F, 1.0F);
    }

    public static final ResourceLocation PUNKTS_TEXTURE = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansPunkts.png");
    
    
      private void drawFrame(boolean s, int x, int y) {
    	  // Integer division happens before the float conversion, so the ratio is a whole number.
    	  // A ratio of 0 or 1 is used as the scale, 2 gives 1, and 3 or more gives 2.
    	  float aspectRatio = Minecraft.getMinecraft().displayWidth/Minecraft.getMinecraft().displayHeight;
      	
    	  float guiScale = 0;
          
    	  if (aspectRatio < 2) {
	          guiScale = aspectRatio;
          } else if (aspectRatio >= 3) {
          	guiScale = aspectRatio/(aspectRatio*0.5F);
          }else
              guiScale = aspectRatio/(aspectRatio*1.0F);
  		
          if (s){
          	// The frame is placed by subtracting the scaled x and y from the screen width and
          	// height.
          	Drawer.drawScaled(140.0F, 16.0F, guiScale, (int)(this.width-(x*guiScale)), this.height-(int)(y*guiScale), PUNKTS_TEXTURE);
          } else {
          	Drawer.drawScaled(300.0F, 20.0F, guiScale, (int)(this.width-(x*guiScale)), this.height-(int)(y*guiScale), PUNKTS_TEXTURE);
          }
      }

    @Override
    public boolean hasSelection() {
        return this.selectedIndex >= 0;
    }

    @Override
    public void setItems(List<String> items) {
        this.sortItems = true;
        items.sort(String.CASE_INSENSITIVE_ORDER);
        this.items = items;
        this.setBounds(this.listWidth, this.listHeight);
    }

    @Override
    public void setUnsortedItems(List<String> items) {
        this.sortItems = false;
        this.items = items;
        this.setBounds(this.listWidth, this.listHeight);
    }

    /**
     * Removes the first copy of oldItem and appends newItem, then sorts again only in sorted mode.
     * The selection is found again by its string, and a selected oldItem carries over to newItem.
     * A selection that can no longer be found becomes -1.
     */
    @Override
    public void replaceItem(String oldItem, String newItem) {
        String selected = getSelectedItem();
        this.items.remove(oldItem);
        this.items.add(newItem);
        if (this.sortItems) {
            this.items.sort(String.CASE_INSENSITIVE_ORDER);
        }
        if (oldItem.equals(selected))
            selected = newItem;
        this.selectedIndex = this.items.indexOf(selected);
        this.setBounds(this.listWidth, this.listHeight);
    }

    @Override
    public void selectItem(String text) {
        // Becomes -1 when the text is absent.
        this.selectedIndex = this.items.indexOf(text);
    }

    @Override
    public void clearItems() {
        // Scroll is reset here, unlike in the setItems methods.
        this.items = new ArrayList<>();
        this.selectedIndex = -1;
        this.scrollOffset = 0;
        this.setBounds(this.listWidth, this.listHeight);
    }

    @Override
    public List<String> getItems() {
        // The live list is returned; changes made through it skip setBounds.
        return this.items;
    }

    /**
     * Returns the set itself, so callers can see and change the checked state directly.
     */
    @Override
    public HashSet<String> getCheckedItems() {
        return this.checkedItems;
    }

    @Override
    public void setCheckedItems(HashSet<String> checked) {
        this.checkedItems = checked;
    }

    /**
     * After this, drawScreen stops updating hoveredIndex, so clicks use the last recorded value.
     * Returns this so calls can be chained.
     */
    public ScrollableListGui2 disableHover() {
        this.hoverEnabled = false;
        return this;
    }

    @Override
    public ItemListScreen disableFocus() {
        return this.disableHover();
    }
}
