package gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Scrollable list of text entries with a scrollbar, hover highlighting,
 * single selection and an optional toggle-selection mode.
 */
public class OptionListScreen extends GuiScreen {
    /**
     * Entry lines shown in the list.
     */
    private List<String> entryLines;
    /**
     * Entries drawn beside each line when {@link #multiSelect} is set.
     * Keyed by the number the line starts with, less one.
     */
    public HashMap<Integer, ShopItem> items = new HashMap<>();
    /**
     * Whether entry details are taken from {@link #items} instead of the shared entry registry.
     */
    public boolean multiSelect = false;
    /**
     * List type passed to the constructor.
     */
    public int listType;
    /**
     * Left edge of the list.
     */
    public int leftX = 0;
    /**
     * Top edge of the list.
     */
    public int topY = 0;
    /**
     * Width of the list.
     */
    private int listWidth = 176;
    /**
     * Height of the list.
     */
    private int listHeight = 159;
    /**
     * Index of the currently selected entry, or -1.
     */
    public int selectedIndex = -1;
    /**
     * Set of selected entries for toggle-selection mode.
     */
    private HashSet<String> selectedEntries = new HashSet<>();
    /**
     * Index of the entry under the mouse, or -1.
     */
    public int hoverIndex = -1;
    /**
     * Total height occupied by the entries.
     */
    private int contentHeight = 0;
    /**
     * Current vertical scroll offset.
     */
    public int scrollOffset = 0;
    /**
     * Maximum scroll offset based on the current list size and bounds.
     */
    public int scrollOffsetMax;
    /**
     * Height of the scrollbar thumb.
     */
    private int scrollMax = 0;
    /**
     * Indicates whether the user is currently dragging the scrollbar.
     */
    private boolean scrollDragging = false;
    /**
     * Indicates whether clicks toggle entries in the selected set instead of selecting one entry.
     */
    private boolean modalActive = false;
    /**
     * Parent screen notified about clicks.
     */
    private ParentScreen parent;
    /**
     * Indicates whether the list is kept sorted.
     */
    private boolean sorted = true;
    /**
     * Indicates whether the list should be rendered.
     */
    public boolean drawBackground = true;
    /**
     * Indicates whether the hovered entry is tracked while rendering.
     */
    public boolean modal = true;
    /**
     * Indicates whether entry values are drawn beside each line.
     */
    private boolean showValues;
    /**
     * Scroll offset seen during the previous row pass.
     */
    private int lastScrollOffset = 0;
    /**
     * Indicates whether mouse wheel scrolling is enabled.
     */
    public boolean scrollEnabled = false;

    /**
     * Creates a list control.
     *
     * @param parentScreen owning screen
     * @param listType     list type
     */
    public OptionListScreen(GuiScreen parentScreen, int listType) {
        width = 176;
        height = 166;
        // Any other owner is not kept, so clicks are not forwarded.
        if (parentScreen instanceof ParentScreen) {
            this.parent = (ParentScreen) parentScreen;
        }
        this.entryLines = new ArrayList<>();
        this.listType = listType;

        mc = Minecraft.getMinecraft();
        fontRendererObj = mc.fontRenderer;
    }

    /**
     * Creates a list control that may draw entry values.
     *
     * @param parentScreen owning screen
     * @param listType     list type
     * @param showValues   whether entry values are drawn
     */
    public OptionListScreen(GuiScreen parentScreen, int listType, boolean showValues) {
        width = 176;
        height = 166;
        if (parentScreen instanceof ParentScreen) {
            this.parent = (ParentScreen) parentScreen;
        }
        this.entryLines = new ArrayList<>();
        this.listType = listType;

        mc = Minecraft.getMinecraft();
        fontRendererObj = mc.fontRenderer;
        this.showValues = showValues;
    }

    /**
     * Resizes the list to the supplied width and height.
     *
     * @param width  available width
     * @param height available height
     */
    public void setLayout(int width, int height) {
        this.listHeight = height;
        this.listWidth = width;
        // Each entry takes 20 px.
        contentHeight = 20 * entryLines.size();
        if (contentHeight > 0) {
            // Thumb height is the visible fraction of the content times the track height. For
            // example, listHeight 159 and 20 entries (400 px) give 151 / 400 * 151 = 57.
            scrollMax = (int) ((listHeight - 8) / (double) contentHeight * (listHeight - 8));
        } else {
            // With no entries the thumb height is Integer.MAX_VALUE, so the "scrollMax <
            // listHeight - 8" checks fail and no scrollbar is drawn or handled.
            scrollMax = Integer.MAX_VALUE;
        }
        // For example, 400 px of content in a 159 px list gives 400 - 151 - 1 + 3 = 251.
        scrollOffsetMax = contentHeight - (listHeight - 8) - 1 + 3;
        if (scrollOffsetMax % 20 != 0) {
            if (listType == 1) {
            }
        }
    }


    /**
     * Draws the list background, the scrollbar and the entries, and handles scrollbar dragging and wheel scrolling.
     */
    public void drawEntryBackground(int mouseX, int mouseY, float partialTicks, int mouseWheelScroll) {
        // When the background is off, nothing is drawn, hover is not updated and drag or wheel
        // input is ignored.
        if (!drawBackground) {
            return;
        }
        int x = leftX;
        int y = topY;

        drawGradientRect(x, y, x + listWidth, y + listHeight, -1069071549, -801622988);

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.getTextureManager().bindTexture(GuiTextures.LIST_BACKGROUND);

        if (scrollMax < listHeight - 8) {
            drawScrollbarThumb();
        }

        GL11.glPushMatrix();
        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(leftX, topY, 0.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        if (modal) {
            hoverIndex = entryIndexAt(mouseX, mouseY);
        }
        drawEntries();
        GL11.glPopMatrix();

        // Scrolling is handled only while the content is taller than the 8 px-inset visible area,
        // which is the same condition that draws the thumb.
        if (scrollMax < listHeight - 8) {
            int scrollLeft = listWidth - 11;
            int scrollRight = listWidth - 6;
            int mouseXRelative = mouseX - leftX;
            int mouseYRelative = mouseY - topY;
            // Dragging starts only when the button goes down over the track. It continues while
            // the button stays down, even after the pointer leaves the track, and ends on release.
            if (Mouse.isButtonDown(0)) {
                if (mouseXRelative >= scrollLeft && mouseXRelative < scrollRight && mouseYRelative >= 4 && mouseYRelative < listHeight) {
                    scrollDragging = true;
                }
            } else {
                scrollDragging = false;
            }

            if (scrollDragging) {
                // Maps the pointer position onto the content with integer division, then shifts by
                // the thumb height. For example, y 100, 400 px content, listHeight 159 gives 60 *
                // 400 / 119 = 201, minus 57 = 144, which is then clamped to [0, scrollOffsetMax].
                scrollOffset = ((mouseYRelative - 40) * contentHeight / (listHeight - 40)) - scrollMax;
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                }
                if (scrollOffset > scrollOffsetMax) {
                    scrollOffset = scrollOffsetMax;
                }
            }

            if (mouseWheelScroll != 0) {
                if (scrollEnabled) {
                    // One notch moves one 20 px row. A positive wheel value scrolls toward the
                    // top.
                    scrollOffset += (mouseWheelScroll > 0 ? -20 : 20);
                    if (scrollOffset > scrollOffsetMax) {
                        scrollOffset = scrollOffsetMax;
                    }
                    if (scrollOffset < 0) {
                        scrollOffset = 0;
                    }
                }
            }
        }
    }

    /**
     * Returns whether the specified list-space point hits an entry row.
     *
     * @param mouseX     list-space X coordinate
     * @param virtualY   list-space Y coordinate
     * @param entryIndex entry index
     * @return {@code true} when the point hits the entry row
     */
    public boolean isEntryHit(int mouseX, int virtualY, int entryIndex) {
        int left = 4;
        // Rows are 20 px tall and start 4 px below the list top. The hit area also takes the pixel
        // just above each row.
        int entryTop = entryIndex * 20 + 4 - roundToRow(scrollOffset, scrollOffset);
        return mouseX >= left - 1 && mouseX < left + listWidth - 11 && virtualY >= entryTop - 1 && virtualY < entryTop + 20;
    }

    /**
     * Draws each visible entry row.
     */
    protected void drawEntries() {
        for (int i = 0; i < entryLines.size(); i++) {
            int left = 4;
            // Rows snap to multiples of 20, rounding down when the offset fell since the last seen
            // value and up otherwise. lastScrollOffset is overwritten on every row, so only the
            // first row compares against the previous pass and later rows compare equal and round
            // up.
            int nearest = roundToRow(lastScrollOffset, scrollOffset);
            lastScrollOffset = scrollOffset;

            int entryTop = i * 20 + 4 - nearest;

            // Only rows whose top and 12 px of text fit inside the list are drawn.
            if (entryTop >= 4 && entryTop + 12 < listHeight) {
                int scrollbarOffset = scrollMax < listHeight - 8 ? 0 : 10;
                String line = EntryFormatter.format(entryLines.get(i));
                // Each formatted line must contain "=", with the name before it and the value
                // after it. Otherwise the split yields no second element and indexing it throws.
                String value = line.split("=")[1];
                String name = line.split("=")[0];
                String category = "";


                float elementWidth = (listWidth + scrollbarOffset + 20) * 0.8f;

                String text = name + value;
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                if (i == hoverIndex) {
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8f);
                    drawScrollKnob(false, 181, 229 - entryTop - entryTop);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    // The text before ":" must be a 1-based number. It selects the entry in items
                    // when multiSelect is set, otherwise in EntryRegistry.entries.
                    int index = Integer.parseInt(line.split(":")[0]) - 1;
                    ShopItem item;
                    if (multiSelect) {
                        // With multiSelect set and items empty, no entry is looked up for this
                        // row.
                        if (!items.isEmpty()) {
                            item = items.get(index);
                        } else {
                            item = null;
                        }
                    } else {
                        item = ShopData.entries.get(index).item;
                    }
                } else {
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5f);
                    drawScrollKnob(false, 181, 229 - entryTop - entryTop);

                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                }

                if (showValues) {
                    int index = Integer.parseInt(line.split(":")[0]) - 1;
                    if (multiSelect) {
                        if (!items.isEmpty()) {
                            ShopItem item = items.get(index);

                            if (item != null) {
                                EntryRenderer.drawEntry(item, listWidth - 45, entryTop + 2, String.valueOf(item.count), false);
                            }
                        }
                    } else {
                        ShopItem item = ShopData.entries.get(index).item;

                        if (item != null) {
                            EntryRenderer.drawEntry(item, listWidth - 45, entryTop + 2, String.valueOf(item.count), false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rounds a position to a scroll row boundary, down when the reference is larger, otherwise up.
     *
     * @param valueA direction reference value
     * @param valueB base position value
     * @return rounded row offset
     */
    private int roundToRow(int valueA, int valueB) {
        if (valueA > valueB) {
            int x = valueB;
            while (x % 20 != 0) {
                x--;
                if (x % 20 == 0) break;
            }
            return x;
        } else {
            int x = valueB;
            while (x % 20 != 0) {
                x++;
                if (x % 20 == 0) break;
            }
            return x;
        }
    }

    /**
     * Returns the currently selected entry text if available.
     */
    public String getSelectedEntry() {
        if (selectedIndex != -1 && selectedIndex < entryLines.size()) {
            return entryLines.get(selectedIndex);
        }
        return null;
    }

    /**
     * Hit-tests entry rows at a screen position.
     *
     * @param mouseX screen X coordinate
     * @param mouseY screen Y coordinate
     * @return matching entry index or {@code -1}
     */
    public int entryIndexAt(int mouseX, int mouseY) {
        int xRelative = mouseX - leftX;
        int yRelative = mouseY - topY;
        // The vertical bound allows points up to 4 px above the list top. Each row then decides
        // the hit.
        if (xRelative < 4 || xRelative >= listWidth - 4 || yRelative < -4 || yRelative >= listHeight) {
            return -1;
        }
        for (int i = 0; i < entryLines.size(); i++) {
            if (isEntryHit(xRelative, yRelative, i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int eventButton) {
        // hoverIndex is only refreshed while rendering with modal set, so clicks act on the row
        // hovered in the last frame.
        if (hoverIndex < 0) {
            return;
        }
        if (modalActive) {
            // Toggling is keyed by line text, so identical lines share one selected state.
            if (selectedEntries.contains(entryLines.get(hoverIndex))) {
                selectedEntries.remove(entryLines.get(hoverIndex));
            } else {
                selectedEntries.add(entryLines.get(hoverIndex));
            }
        } else {
            selectedIndex = hoverIndex;
            // Cleared so that later clicks are ignored until the next render recomputes the hover.
            this.hoverIndex = -1;
        }
        if (parent != null) {
            // The parent is told after the selection has changed, in both modes.
            parent.mouseClicked(mouseX, mouseY, eventButton, this);
        }

    }

    /**
     * Draws the scrollbar thumb from its top cap, middle rows and bottom cap.
     */
    private void drawScrollbarThumb() {
        int left = leftX + listWidth - 9;

        int right = left;
        // The thumb top is the scrolled fraction of the content times the track height, plus a 4
        // px inset. For example, offset 144 of 400 px gives 0.36 * 151 = 54, so the top sits 58 px
        // below topY.
        int top = topY + (int) (((double) scrollOffset / (double) contentHeight) * (listHeight - 8)) + 4;
        int bottom = top + scrollMax;
        int j1 = top;
        // The thumb is drawn as a top cap, one middle call per pixel row, then a bottom cap at the
        // last row.
        drawTexturedModalRect(right, j1, listWidth, 9.0F, 5.0F, 1.0F);

        for (j1 = top + 1; j1 < bottom - 1; j1++) {
            drawTexturedModalRect(right, j1, listWidth, 10.0F, 5.0F, 1.0F);
        }

        drawTexturedModalRect(right, j1, listWidth, 11.0F, 5.0F, 1.0F);
    }

    /**
     * Draws an entry row background scaled to the display.
     *
     * @param alternate unused variant flag; both variants draw the same
     * @param offsetX   horizontal offset from the right edge of the screen
     * @param offsetY   vertical offset from the bottom edge of the screen
     */
    private void drawScrollKnob(boolean alternate, int offsetX, int offsetY) {
        float delta = Minecraft.getMinecraft().displayWidth / Minecraft.getMinecraft().displayHeight;
        float draw;
        if (delta < 2) {
            draw = delta;
        } else {
            draw = delta / (delta * 1.0f);
        }

        if (alternate) {
            Drawer.drawScaled(160.0F, 20.0F, draw,
                    (int) (width - offsetX * draw),
                    height - (int) (offsetY * draw), GuiTextures.ENTRY_BACKGROUND);
        } else {
            Drawer.drawScaled(160.0F, 20.0F, draw,
                    (int) (width - offsetX * draw),
                    height - (int) (offsetY * draw), GuiTextures.ENTRY_BACKGROUND);
        }
    }

    /**
     * Returns whether a list entry is currently selected.
     */
    public boolean hasSelection() {
        return selectedIndex >= 0;
    }

    /**
     * Replaces the list contents and sorts them.
     *
     * @param list entries to display
     */
    public void setEntries(List<String> list) {
        sorted = true;
        // The caller's list is sorted in place and kept, so it must be mutable and later edits
        // here change it.
        list.sort(String.CASE_INSENSITIVE_ORDER);
        this.entryLines = list;
        setLayout(listWidth, listHeight);
    }

    /**
     * Replaces the list contents without sorting them.
     *
     * @param list entries to display
     */
    public void setEntriesUnsorted(List<String> list) {
        sorted = false;
        // The caller's list is kept as is, and replaceEntry will add to and remove from it.
        this.entryLines = list;
        setLayout(listWidth, listHeight);
    }

    /**
     * Replaces a line of text, keeping the selection on the same entry.
     *
     * @param oldEntry old string entry
     * @param newEntry new string entry
     */
    public void replaceEntry(String oldEntry, String newEntry) {
        // The selected text is read before the list changes, so the selection can follow it to its
        // new index.
        String currentEntry = getSelectedEntry();
        // Only the first matching line is removed. The new line is appended and stays last unless
        // the list is sorted.
        entryLines.remove(oldEntry);
        entryLines.add(newEntry);
        if (sorted) {
            entryLines.sort(String.CASE_INSENSITIVE_ORDER);
        }
        if (oldEntry.equals(currentEntry)) {
            currentEntry = newEntry;
        }
        // If the selected text is no longer present, this gives -1 and clears the selection.
        selectedIndex = entryLines.indexOf(currentEntry);
        setLayout(listWidth, listHeight);
    }

    /**
     * Selects the given line of text.
     *
     * @param listEntry entry to select
     */
    public void selectEntry(String listEntry) {
        // An entry that is not in the list sets -1, which clears the selection.
        selectedIndex = entryLines.indexOf(listEntry);
    }

    /**
     * Clears all list entries and resets selection and scrolling.
     */
    public void clear() {
        // A fresh list is used so a list previously handed to setEntries is not emptied.
        entryLines = new ArrayList<>();
        selectedIndex = -1;
        scrollOffset = 0;
        setLayout(listWidth, listHeight);
    }

    /**
     * Returns the entry lines.
     */
    public List<String> getEntryLines() {
        return entryLines;
    }

    /**
     * Returns the selected entries set.
     */
    public HashSet<String> getSelectedEntries() {
        return selectedEntries;
    }

    /**
     * Replaces the selected entries set.
     *
     * @param selectedEntries selected entry lines
     */
    public void setSelectedEntries(HashSet<String> selectedEntries) {
        this.selectedEntries = selectedEntries;
    }

    /**
     * Disables hover tracking and returns this list.
     *
     * @return this list
     */
    public OptionListScreen disableModal() {
        modal = false;
        return this;
    }
}
